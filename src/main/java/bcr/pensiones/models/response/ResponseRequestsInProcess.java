/*
 * Reply envelope whose data holds the list of requests and a count. The count is not derived from
 * the list, so the two can differ, and a count that was never filled reads as 0.
 */
package bcr.pensiones.models.response;

import bcr.pensiones.models.entity.RequestsInProcess;

import java.util.List;

/**
 * The user's withdrawal requests; count is stored as received.
 */
public class ResponseRequestsInProcess extends ResponseBase {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int count;
        private List<RequestsInProcess> items;

        public int getCount() {
            return count;
        }

        public List<RequestsInProcess> getItems() {
            return items;
        }
    }
}
