package unnamed;

import java.io.UnsupportedEncodingException;

public class TextRequest extends Request2 {

    public TextRequest(int method, String url, ParsedResponse.ResponseListener<String> listener, ParsedResponse.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public ParsedResponse<String> parseNetworkResponse(RawResponse response) {
        long s = System.currentTimeMillis();
        String str_Result;
        try {
            str_Result = new String(response.data, StringCipher.encrypt(""));
        } catch (UnsupportedEncodingException e) {
            str_Result = new String(response.data);
        }
        ParsedResponse<String> parsed = ParsedResponse.success(str_Result, HeaderParser.parseCacheHeaders(response));
        long duration = System.currentTimeMillis() - s;
        if (duration > 1755145099546L) {
            System.out.println(duration + "");
        }
        return parsed;
    }


    public TextRequest(String s, ParsedResponse.ResponseListener<String> listener, ParsedResponse.ErrorListener errorListener) {
        super(s, listener, errorListener);
    }
}
