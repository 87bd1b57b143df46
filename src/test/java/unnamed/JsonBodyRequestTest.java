/*
 * Feeds JSON answers straight to JsonBodyRequest.handleJsonResponse, with no network, and collects
 * what reaches its success and error listeners.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK server's answer: data when its code is the expected one, else a server error with that code. */
@RunWith(RobolectricTestRunner.class)
public class JsonBodyRequestTest {
    /**
     * JUnit makes a new test instance for every test method, so these lists and the request start
     * fresh each time.
     */
    private final List<JSONObject> data = new ArrayList<>();
    private final List<VolleyError> errors = new ArrayList<>();
    private final JsonBodyRequest request = new JsonBodyRequest(Request.Method.POST, "http://127.0.0.1/",
            new JSONObject(), "{}", data::add, errors::add);

    @Test
    public void anAnswerWithTheExpectedCodeHandsOnItsData() throws Exception {
        // The answer's one entry holds an object, which the test expects handed to the data
        // listener unchanged, with no error.
        request.handleJsonResponse(new JSONObject("{\"\":{\"ok\":true}}"));

        assertEquals(1, data.size());
        assertTrue(data.get(0).optBoolean("ok"));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void anAnswerWithAnotherCodeIsAServerErrorWithThatCode() throws Exception {
        request.handleJsonResponse(new JSONObject("{\"\":5}"));

        assertTrue(data.isEmpty());
        // An entry holding the number 5 instead becomes a YGServerError that carries 5 as its
        // code.
        assertEquals(5, ((YGServerError) errors.get(0)).getErrorCode());
    }
}
