/*
 * Several asynchronous callbacks share one class. Each constructor stores a target and fixes a
 * kind code, and each interface method casts that target to the type it expects. Method a either
 * POSTs a gzip-compressed JSON batch and wraps the outcome in a result, or runs a SQL statement on
 * a database. Method i cleans up after a finished task, and j checks a remote version and a
 * maintenance flag before letting the splash proceed. Only a and i read kind; the other methods
 * rely on the caller having used the matching constructor, since a wrong target fails its cast.
 */
package com.veldevia.conjugadordeverboseningles;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.perf.config.RemoteConfigManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

import x5.h0_2;
import x5.z_2;

public final class TaskDispatcher implements d4.d_2, k2.l_2.b_2, d4.a_2, g7.a_2.a_3, d4.f_2, d4.h_2 {
    // Selects which of the callback behaviours this instance performs; set by the constructor used.
    public final int kind;
    /**
     * Its runtime type must match the constructor that set kind, because every method casts it
     * without checking.
     */
    public final Object target;

    /**
     * Kind 1 sends one batch and returns status code, redirect URL and wait; any other kind, 3
     * from the String constructor, runs the stored SQL on the given database and returns null.
     */
    @Override
    public final Object a(Object input) {
        try {
            switch(this.kind) {
                case 1:
                    d2.c_2 backend = (d2.c_2)this.target;
                    d2.c_2.a_2 request = (d2.c_2.a_2)input;
                    e.i_2.a("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection connection = (HttpURLConnection)request.a.openConnection();
                    // Connect timeout is fixed at 30000 ms, while the read timeout comes from the
                    // target's field g.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed, so a 301, 302 or 307 reaches the Location branch
                    // below.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    // Closing the gzip stream at the end of this block writes its trailer before
                    // the response code is requested.
                    try (OutputStream outputStream = connection.getOutputStream();
                         GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        a7.a_2 encoder = backend.a;
                        e2.o_2 batch = request.b;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                        ((c7.d_2)encoder).a(batch, writer);
                    } catch (ConnectException | UnknownHostException connectError) {
                        // Connection failures are caught before the broader IOException clause, so
                        // they give 500 rather than 400.
                        e.i_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new d2.c_2.b_2(500, null, 0L);
                    } catch (a7.c_2 | IOException encodeError) {
                        // An encoding error or any other write-time IOException is reported as 400
                        // with zero wait.
                        e.i_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                        return new d2.c_2.b_2(400, null, 0L);
                    }

                    // This blocks until the server answers; an IOException here leaves through the
                    // outer catch.
                    int responseCode = connection.getResponseCode();
                    e.i_2.e("CctTransportBackend", "Status Code: " + responseCode);
                    e.i_2.e("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
                    e.i_2.e("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Only a 200 reads the body, unzipped only when the response says gzip,
                        // otherwise parsed raw.
                        if (responseCode == 200) {
                            try (InputStream inputStream = connection.getInputStream();
                                 InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                         ? new GZIPInputStream(inputStream)
                                         : inputStream) {
                                long nextRequestWait = ((e2.m_2)e2.s_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                                return new d2.c_2.b_2(responseCode, null, nextRequestWait);
                            }
                        }

                        // Any other status, such as 404, returns with no URL and zero wait.
                        return new d2.c_2.b_2(responseCode, null, 0L);
                    }

                    // A missing Location header makes the URL constructor throw, which propagates
                    // through the outer catch.
                    String location = connection.getHeaderField("Location");
                    return new d2.c_2.b_2(responseCode, new URL(location), 0L);
                default:
                    String statement = (String)this.target;
                    SQLiteDatabase database = (SQLiteDatabase)input;
                    database.compileStatement(statement).execute();
                    // Right after the statement, every events row with num_attempts of 16 or more
                    // is deleted: a row at 16 goes, one at 15 stays.
                    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked I/O or SQL exceptions leave unchanged through rethrow, so a declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The provider's value is read once, at this call, and set into the target's field b.
     */
    @Override
    public final void c(g7.b_2 provider) {
        ((j6.d_2)this.target).b.set((p5.a_2)provider.get());
    }

    /**
     * Input is ignored; the result depends only on the stored response.
     */
    @Override
    public final d4.i_2 d(Object input) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3)this.target;
        return d4.l_2.e(response);
    }

    /**
     * A non-Boolean value fails this cast before RemoteConfigManager.a is reached.
     */
    @Override
    public final void h(Object value) {
        RemoteConfigManager manager = (RemoteConfigManager)this.target;
        Boolean enabled = (Boolean)value;
        RemoteConfigManager.a(manager, enabled);
    }

    @Override
    public final Object i(d4.i_2 task) {
        // The result is false only when the task did not succeed; later cleanup or parse errors
        // are logged and still return true.
        boolean succeeded = true;
        switch(this.kind) {
            case 4:
                h0_2 coordinator = (h0_2)this.target;
                // On success the report's b() value selects matching files in three directories of
                // the store, and each is deleted.
                if (task.o()) {
                    z_2 report = (z_2)task.k();
                    StringBuilder message = new StringBuilder();
                    message.append("Crashlytics report successfully enqueued to DataTransport: ");
                    message.append(report.b());
                    String text = message.toString();
                    // The debug line is written only when the tag is loggable at DEBUG.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", text, null);
                    }

                    c6.g_2 fileStore = coordinator.b;
                    String sessionId = report.b();
                    c6.b_2 sessionFilter = new c6.b_2(sessionId);
                    Iterator<?> reportFiles = ((List<?>)c6.g_2.a(c6.g_2.e(fileStore.c, sessionFilter), c6.g_2.e(fileStore.e, sessionFilter), c6.g_2.e(fileStore.d, sessionFilter))).iterator();

                    while(reportFiles.hasNext()) {
                        ((File)reportFiles.next()).delete();
                    }
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
                    succeeded = false;
                }

                return succeeded;
            default:
                // Any kind other than 4 lands here; the d8.b_2 constructor sets 7.
                d8.b_2 config = (d8.b_2)this.target;
                if (task.o()) {
                    e8.d_2 fetchedCache = config.c;
                    synchronized (fetchedCache) {
                        // The cached value in c is replaced and the file named by storage.b
                        // deleted, each under a lock on its own object.
                        fetchedCache.c = d4.l_2.e(null);
                    }
                    e8.h_2 storage = fetchedCache.b;
                    synchronized (storage) {
                        storage.a.deleteFile(storage.b);
                    }
                    // Experiments are parsed only when the result is non-null and config.a exists.
                    if (task.k() != null) {
                        JSONArray experiments = ((e8.e_2)task.k()).d;
                        if (config.a != null) {
                            try {
                                List<Map<String, String>> experimentList = d8.b_2.f(experiments);
                                config.a.c(experimentList);
                            } catch (JSONException parseError) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", parseError);
                            } catch (j5.a_2 updateError) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", updateError);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                } else {
                    succeeded = false;
                }

                return succeeded;
        }
    }

    @Override
    public final void j(d4.i_2 task) {
        SplashScreen screen = (SplashScreen)this.target;
        // If the task failed, nothing is shown or posted, so the splash stays where it is.
        if (task.o()) {
            e8.g_2 configHandler = screen.remoteConfig.g;
            // Version comes from c first; only when c lacks it is d tried, and then an empty
            // string.
            String version = e8.g_2.d(configHandler.c, "Version");
            if (version != null) {
                configHandler.a("Version", e8.g_2.b(configHandler.c));
            } else {
                version = e8.g_2.d(configHandler.d, "Version");
                if (version == null) {
                    e8.g_2.e("Version", "String");
                    version = "";
                }
            }

            // Any version but exactly 1.3, including an empty one, shows this dialog and stops;
            // for example 1.2 never reaches the maintenance check.
            if (!version.equals("1.3")) {
                screen.showDialog(2131558430, 2131361795);
            } else {
                // With 1.3, a true Mantenimiento flag shows another dialog; otherwise
                // SplashDelayedTask kind 1 advances the splash after 800 ms on this thread's
                // looper.
                boolean maintenance = screen.remoteConfig.c("Mantenimiento");
                if (maintenance) {
                    screen.showDialog(2131558435, 2131361801);
                } else {
                    (new Handler()).postDelayed(new SplashDelayedTask(screen, 1), 800L);
                }

            }
        }
    }

    /**
     * Each constructor pairs one target type with one kind: 0, 6, 8, 1, 7, 5, 3 and 4 in the order
     * below.
     */
    public TaskDispatcher(SplashScreen screen) {
        this.kind = 0;
        this.target = screen;
    }

    public TaskDispatcher(RemoteConfigManager manager) {
        this.kind = 6;
        this.target = manager;
    }

    public TaskDispatcher(com.google.firebase.remoteconfig.internal.a_2.a_3 response) {
        this.kind = 8;
        this.target = response;
    }

    public TaskDispatcher(d2.c_2 backend) {
        this.kind = 1;
        this.target = backend;
    }

    public TaskDispatcher(d8.b_2 config) {
        this.kind = 7;
        this.target = config;
    }

    public TaskDispatcher(j6.d_2 holder) {
        this.kind = 5;
        this.target = holder;
    }

    public TaskDispatcher(String statement) {
        this.kind = 3;
        this.target = statement;
    }

    public TaskDispatcher(h0_2 coordinator) {
        this.kind = 4;
        this.target = coordinator;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
