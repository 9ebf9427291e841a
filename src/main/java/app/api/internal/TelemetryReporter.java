/*
 * When e receives a finished task, it turns the outcome into a MethodInvocation with status and
 * error codes and optional timing, and posts it with batch size, delay and percent to the
 * manager's handler. Settings come from the root configuration at w3.i_2.a().a, narrowed per
 * connection by getTelemetryConfiguration, which filters by api id and invocation count.
 */
package app.api.internal;

import android.os.Handler;
import android.os.SystemClock;

import app.playservices.api.Api;
import app.playservices.api.ApiException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public final class TelemetryReporter<T> implements r4.d_2<T> {
  public final ApiKey<?> key;
  public final int apiId;
  public final long intervalMs;
  public final long startElapsed;
  public final ConnectionManager manager;

  // Reports the outcome of a finished task as a method invocation to the manager's handler.
  @Override
  public final void e(r4.h_2<T> task) {
    RootTelemetryConfiguration configuration;
    int errorCode;
    int statusCode;
    int percent;
    int delayMs;
    int batchSize;
    // Stops at once when the manager does not allow reporting, before any configuration or
    // connection is looked up.
    if (!this.manager.shouldReport()) {
      return;
    }
    configuration = w3.i_2.a().a;
    // Reporting goes on only when there is no root configuration or its c flag is set.
    if (configuration == null || configuration.c) {
      // Looked up by the ApiKey given at construction; a removed connection, or a client that is
      // not a w3.a_2, ends the call silently.
      ClientConnection connection = (ClientConnection) this.manager.connections.get(this.key);
      if (connection != null) {
        Api.Client c = connection.client;
        if (c instanceof w3.a_2) {
          w3.a_2 client = (w3.a_2) c;
          boolean timed = this.intervalMs > 0;
          int serviceId = client.q;
          if (configuration != null) {
            timed &= configuration.d;
            delayMs = configuration.e;
            batchSize = configuration.b;
            percent = configuration.f;
            // When the client's v is set and i() is false, the connection's own telemetry
            // configuration replaces the timing flag and percent; if it is rejected, nothing is
            // reported.
            if (client.v != null && !client.i()) {
              ConnectionTelemetryConfiguration telemetryConfiguration = getTelemetryConfiguration(connection,
                  client, this.apiId);
              if (telemetryConfiguration != null) {
                timed = telemetryConfiguration.d && this.intervalMs > 0;
                percent = telemetryConfiguration.f;
              } else {
                return;
              }
            }
          } else {
            // Defaults without a root configuration: batch 0, percent 100, delay 5000 ms, and
            // timing depends only on intervalMs > 0.
            batchSize = 0;
            percent = 100;
            delayMs = 5000;
          }
          // Success gives 0/0 and j() gives status 100. An ApiException reports its status and
          // connection result code, or -1 without one. Any other failure gives status 101.
          if (task.l()) {
            errorCode = 0;
            statusCode = 0;
          } else if (task.j()) {
            errorCode = -1;
            statusCode = 100;
          } else {
            Exception exception = task.h();
            if (exception instanceof ApiException) {
              Status status = ((ApiException) exception).status;
              statusCode = status.c;
              ConnectionResult connectionResult = status.f;
              if (connectionResult == null) {
                errorCode = -1;
              } else {
                errorCode = connectionResult.c;
              }
            } else {
              statusCode = 101;
              errorCode = -1;
            }
          }
          long startTime;
          long endTime;
          int latencyMs;
          // Timed reports send intervalMs as start time, wall-clock now as end time and elapsed
          // realtime since startElapsed as latency, e.g. 1000 to 1450 gives 450; untimed ones send
          // 0, 0 and -1.
          if (timed) {
            startTime = this.intervalMs;
            endTime = System.currentTimeMillis();
            latencyMs = (int) (SystemClock.elapsedRealtime() - this.startElapsed);
          } else {
            endTime = 0L;
            startTime = 0L;
            latencyMs = -1;
          }
          MethodInvocation methodInvocation = new MethodInvocation(this.apiId, statusCode, errorCode, startTime,
              endTime, null, null, serviceId, latencyMs);
          Handler handler = manager.handler;
          // Handed to the manager's handler as message 18, so it is processed on that handler's
          // thread.
          handler.sendMessage(handler.obtainMessage(18, new TelemetryMessage(methodInvocation, batchSize, delayMs, percent)));
        }
      }
    }
  }

  // Returns the connection's telemetry configuration if the api id passes its include/exclude lists
  // and the connection is still below the configured limit.
  public static ConnectionTelemetryConfiguration getTelemetryConfiguration(ClientConnection<?> connection,
      w3.a_2<?> client, int apiId) {
    int[] excludedIds;
    zzj connectionInfo = client.v;
    ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
    if (connectionInfo == null) {
      connectionTelemetryConfiguration = null;
    } else {
      connectionTelemetryConfiguration = connectionInfo.e;
    }
    if (connectionTelemetryConfiguration != null) {
      if (connectionTelemetryConfiguration.c) {
        // An include list takes precedence and excludedIds is then never read: includedIds {3, 7}
        // with apiId 5 returns null, with apiId 7 it goes on to the count check.
        int[] includedIds = connectionTelemetryConfiguration.e;
        boolean found = false;
        if (includedIds == null) {
          excludedIds = connectionTelemetryConfiguration.g;
          // Without an include list, an api id found in excludedIds returns null; with neither
          // list every api id passes.
          if (excludedIds != null) {
            int length = excludedIds.length;
            int index = 0;
            while (index < length) {
              if (excludedIds[index] != apiId) {
                index++;
              } else {
                found = true;
                break;
              }
            }
            if (found) {
              return null;
            }
          }
        } else {
          int length = includedIds.length;
          int index = 0;
          while (index < length) {
            if (includedIds[index] != apiId) {
              index++;
            } else {
              found = true;
              break;
            }
          }
          if (!found) {
            return null;
          }
        }
        // The count must stay strictly below f: with f = 10, a count of 9 passes and 10 returns
        // null.
        if (connection.invocationCount < connectionTelemetryConfiguration.f) {
          return connectionTelemetryConfiguration;
        }
        return null;
      }
    }
    return null;
  }

  public TelemetryReporter(ConnectionManager manager, int apiId, ApiKey key, long intervalMs, long startElapsed) {
    this.manager = manager;
    this.apiId = apiId;
    this.key = key;
    this.intervalMs = intervalMs;
    this.startElapsed = startElapsed;
  }
}
