package unnamed;

import java.io.IOException;

import okhttp3.Request;

/**
 * One abstract method, so implementations can be given as lambdas.
 */
public interface RequestBodyReader {

  /**
   * Read the request body.
   *
   * @param request request object
   * @return request body content
   * @throws IOException read request body error
   */
  String readBody(Request request) throws IOException;
}
