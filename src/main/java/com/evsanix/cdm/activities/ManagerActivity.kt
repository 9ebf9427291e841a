/*
 * Main screen that holds the splash screen while a predicate over this activity returns true, asks
 * to become the default dialer when the repository is enabled, and prompts for overlay permission.
 * Each time it resumes, it either resets the repository and recreates itself when the repository
 * is active, or checks the contacts and call-log permissions. With both granted it refreshes
 * contacts in the background; otherwise it marks the view model ready at once.
 */
package com.evsanix.cdm.activities

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.viewModelScope
import com.evsanix.cdm.App
import com.evsanix.cdm.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.call.ui.ManagerDefaultDialerResultListener
import app.call.ui.ManagerStatePredicate
import app.call.ui.WallpaperActivity
import app.telecom.util.OverlayPermissionClickListener
import app.telecom.util.TelecomUtilsKt.createDefaultDialerIntent
import app.viewmodel.ContactViewModel
import app.viewmodel.RefreshContacts

class ManagerActivity : WallpaperActivity() {
    /**
     * Limits the permission check to once between a resume and the next pause; onPause clears it.
     */
    private var permissionRequested: Boolean = false
    @JvmField
    val viewModel = viewModels<ContactViewModel>()

    private val permissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ManagerDefaultDialerResultListener(this) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        Timber.d("Wait for Model")
        // Installed before super.onCreate, and the splash stays up while ManagerStatePredicate
        // returns true.
        installSplashScreen().setKeepOnScreenCondition(ManagerStatePredicate(this))
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // The result of the default-dialer request is handled by ManagerDefaultDialerResultListener.
        if ((application as App).repository.isEnabled()) {
            permissionLauncher.launch(createDefaultDialerIntent(this))
        }

        val view: View = findViewById(R.id.nav_host)

        // Without overlay permission, an indefinite snackbar stays on screen until its action is
        // tapped, which passes control to OverlayPermissionClickListener.
        if (!Settings.canDrawOverlays(this)) {
            with(Snackbar.make(view, R.string.request_draw_overlays, Snackbar.LENGTH_INDEFINITE)) {
                setTextColor(Color.WHITE)
                setActionTextColor(Color.WHITE)
                setBackgroundTint(Color.MAGENTA)
                setAction(R.string.ok, OverlayPermissionClickListener(this@ManagerActivity, view))
                show()
            }
        }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()

        // An active repository is reset and the activity recreated; returning here skips the
        // permission check for this resume.
        if (App.instance!!.repository.isActive()) {
            App.instance!!.repository.reset()
            recreate()
            return
        }

        if (!permissionRequested) {
            permissionRequested = true
            with(viewModel.value) {
                // needRequest is true if any permission is missing; for example, contacts granted
                // but call log denied makes all() false, so needRequest is true.
                val needRequest = !arrayOf("android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG").all {
                    ContextCompat.checkSelfPermission(getApplication<Application>(), it) == PackageManager.PERMISSION_GRANTED
                }
                permissionsRequired.set(needRequest)
                // With both permissions granted, contacts reload on the IO dispatcher in the view
                // model scope; otherwise isReady is set directly and no reload runs.
                if (!needRequest) {
                    viewModelScope.launch(Dispatchers.IO, block = RefreshContacts(this, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    isReady = true
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag makes the next onResume repeat the check, so grants made while paused
        // are picked up.
        permissionRequested = false
    }
}
