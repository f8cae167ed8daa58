/*
 * Reply envelope whose data carries one base64 string; decoding it into PDF bytes is the caller's
 * job.
 */
package bcr.pensiones.models.response;

/**
 * A PDF document as base64 text.
 */
public class ResponseQueriesDocument extends ResponseBase {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String documentBase64;

        public String getDocumentBase64() {
            return documentBase64;
        }
    }
}
