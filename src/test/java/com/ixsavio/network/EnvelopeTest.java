/*
 * Checks how ICallback sorts the backend's answers, using the program's own requests through
 * AgreementUtils.getConfigData and ProRequest. The envelope code 20001 passes its data to
 * onSuccess, and any other code goes to onFail with the server's message. An HTTP status other
 * than 200 fails with code 1001, and an unreachable server fails with an empty code. recorder()
 * turns either callback into one string held in an AtomicReference, which each test awaits.
 */
package com.ixsavio.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsavio.frame.R;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.network.noHttp.core.ICallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.Req;

/** The response envelope as ICallback reads it, through the program's own requests. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest extends BackendTestBase {
    /** Records onSuccess as "ok:data" and onFail as "code:message". */
    private static ICallback<String> recorder(AtomicReference<String> out) {
        return new ICallback<String>(false) {
            @Override
            public void onSuccess(String data) {
                // A null data prints as "ok:null", which is what a success without data is
                // expected to give.
                out.set("ok:" + data);
            }

            @Override
            public void onFail(String code, String errMsg) {
                // An empty code gives a string that starts with ":", as in the no-server test.
                out.set(code + ":" + errMsg);
            }
        };
    }

    @Test
    public void code20001HandsTheDataOnAndAnyOtherCodeReachesOnFailWithTheServersMessage() {
        Activity activity = AppHost.launch(AppCompatActivity.class);
        AtomicReference<String> agreement = new AtomicReference<>();
        AtomicReference<String> missing = new AtomicReference<>();

        // Group 13 answers with the agreement HTML, and group 15 has no config, so the server
        // answers with code 404 and its own message.
        AgreementUtils.getConfigData(activity, 13, recorder(agreement));
        AgreementUtils.getConfigData(activity, 15, recorder(missing));

        assertTrue(AppHost.await(() -> agreement.get() != null && missing.get() != null));
        assertTrue(agreement.get(), agreement.get().startsWith("ok:<h3>User Agreement</h3>"));
        assertEquals("404:No config for this group", missing.get());
    }

    @Test
    public void aSuccessWithoutDataStillReachesOnSuccess() {
        // The route answers code 20001 with no data field at all.
        backend.route("test/done", req -> new Req.Raw("application/json", "{\"code\":\"20001\",\"message\":\"success\"}".getBytes(StandardCharsets.UTF_8)));
        Activity activity = AppHost.launch(AppCompatActivity.class);
        AtomicReference<String> result = new AtomicReference<>();

        ProRequest.get(activity).setUrl("test/done").build().getAsync(recorder(result));

        assertTrue(AppHost.await(() -> result.get() != null));
        assertEquals("ok:null", result.get());
    }

    @Test
    public void anAnswerOtherThanHttp200IsAFailure() {
        Activity activity = AppHost.launch(AppCompatActivity.class);
        AtomicReference<String> result = new AtomicReference<>();

        // A path the backend does not know gets a non-200 answer, which becomes code 1001 with the
        // parsing-error text.
        ProRequest.get(activity).setUrl("no/such/endpoint").build().getAsync(recorder(result));

        assertTrue(AppHost.await(() -> result.get() != null));
        assertEquals("1001:" + activity.getString(R.string.parameter_parsing_error), result.get());
    }

    @Test
    public void aRequestThatReachesNoServerIsAFailure() {
        Activity activity = AppHost.launch(AppCompatActivity.class);
        AtomicReference<String> result = new AtomicReference<>();
        String origin = System.getProperty("backend.origin");
        // Nothing listens on port 1 of the loopback address; the property is restored as soon as
        // the call returns, so the test relies on the address being read during getConfigData, and
        // later tests go back to the real backend.
        System.setProperty("backend.origin", "http://127.0.0.1:1");
        try {
            AgreementUtils.getConfigData(activity, 13, recorder(result));
        } finally {
            System.setProperty("backend.origin", origin);
        }

        assertTrue(AppHost.await(() -> result.get() != null));
        assertEquals(":" + activity.getString(R.string.data_request_exception), result.get());
    }
}
