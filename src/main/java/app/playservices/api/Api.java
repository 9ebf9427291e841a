/*
 * Describes an API entry: a name paired with a ClientBuilder that creates Client instances for a
 * chosen options type O. Callers get a client through clientBuilder. The legacy build path
 * forwards to buildClient, and the base buildClient throws, so each concrete builder must override
 * it. ApiOptions supplies the option shapes, from the shared NO_OPTIONS instance to options that
 * carry a sign-in account or a plain Account.
 */
package app.playservices.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import app.api.internal.ConnectionCallbacks;
import app.api.internal.ConnectionFailureListener;

import client.BaseClient;
import client.ClientSettings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.b_2;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
   public final String name;
   public final ClientBuilder<?, O> clientBuilder;

   /**
    * The shared type parameter C makes the builder and the key agree on the same Client type at
    * compile time.
    */
   public <C extends Client> Api(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
      this.name = name;
      this.clientBuilder = clientBuilder;
   }

   public static final class ClientKey<C extends Client> extends BaseClientKey<C> {
   }

   public static class BaseClientKey<C> {
   }

   public interface ApiOptions {
      /**
       * A single shared instance, for APIs that take no options.
       */
      NoOptions NO_OPTIONS = new NoOptions();

      final class NoOptions implements ApiOptions {
         public NoOptions() {}
      }

      interface SignInAccountOptions extends ApiOptions {
         GoogleSignInAccount getSignInAccount();
      }

      interface AccountOptions extends ApiOptions {
         Account getAccount();
      }
   }

   public abstract static class ApiBase<T, O> {
   }

   public abstract static class ClientBuilder<T extends Client, O> extends ApiBase<T, O> {
      @Deprecated
      public T buildClientLegacy(Context context, Looper looper, ClientSettings settings, O options, ApiClient.Callbacks callbacks, ApiClient.FailureListener failureListener) {
         // The callbacks and the failure listener pass straight through as the connection
         // interfaces, so overriding buildClient covers both entry points.
         return this.buildClient(context, looper, settings, options, callbacks, failureListener);
      }

      public T buildClient(Context context, Looper looper, ClientSettings settings, O options, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener failureListener) {
         // A builder that does not override this fails on its first build attempt.
         throw new UnsupportedOperationException("buildClient must be implemented");
      }
   }

   /**
    * The contract every built client meets: connect and disconnect manage the link, and the other
    * methods report what the client needs and provides.
    */
   public interface Client {
      void connect(BaseClient.ConnectCallback callback);

      void disconnect(String message);

      Feature[] getAvailableFeatures();

      void getRemoteService(b_2 accessor, Set<Scope> scopes);

      Set<Scope> getRequiredScopes();

      String getServicePackageName();

      String getStartServiceAction();

      boolean isConnected();

      boolean providesAccount();

      boolean requiresAccount();

      boolean requiresSignIn();

      void registerListener(BaseClient.Listener listener);

      int getMinApkVersion();
   }
}
