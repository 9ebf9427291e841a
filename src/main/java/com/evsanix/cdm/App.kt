/*
 * Application subclass that creates its repository and settings lazily on first access. At startup
 * it sets up logging, the component container and the static instance, and it starts the ads SDK
 * only when the default locale is Russian.
 */
package com.evsanix.cdm

import android.app.Application
import app.calllog.CallDisplayState
import calllog.CallDisplayStateImpl
import com.yandex.mobile.ads.common.MobileAds
import app.device.ComponentContainer
import settings.AppSettings
import timber.log.Timber
import java.util.Locale

class App : Application() {

    private val repositoryLazy = lazy { CallDisplayStateImpl(this) }
    val repository: CallDisplayState
        get() = repositoryLazy.value
    private val settingsLazy = lazy { AppSettings(this) }
    val settings: AppSettings
        get() = settingsLazy.value

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        ComponentContainer.initialize(this)
        // instance stays null until this point, so anything that reads App.instance during
        // ComponentContainer.initialize sees null.
        instance = this
        if ("ru" == Locale.getDefault().language) {
            MobileAds.initialize(this) {}
        }
    }

    companion object {
        @JvmField
        var instance: App? = null
    }
}
