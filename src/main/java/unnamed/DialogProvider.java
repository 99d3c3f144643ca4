/*
 * Implements MessageFactory by wrapping a RequestData, with its last two fields null, or a
 * ResponseData with an empty body.
 */
package unnamed;

public final class DialogProvider implements MessageFactory {
    public final ArgParamsScreen2 newRequest(String service, String method, String body) {
        return new ArgParamsScreen2(new RequestData(service, method, body, null, null));
    }

    public final ResponseBody2 newEmptyResponse() {
        return new ResponseBody2(new ResponseData(""));
    }
}
