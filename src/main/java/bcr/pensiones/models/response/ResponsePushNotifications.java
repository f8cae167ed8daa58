package bcr.pensiones.models.response;

import bcr.pensiones.models.entity.PushNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored push messages, oldest first. Also the saved form of that list, so a new instance starts
 * with an empty list.
 */
public class ResponsePushNotifications extends ResponseBase {
    public Data data = new Data();

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<PushNotification> items = new ArrayList<>();

        public List<PushNotification> getItems() {
            return items;
        }
    }
}
