/*
 * Reply envelope whose data holds the display texts and two links of the queries screen, all plain
 * strings read through getters. Nothing here checks or formats the links, so an empty or malformed
 * value reaches the caller unchanged.
 */
package bcr.pensiones.models.response;

/**
 * Texts and links of the queries screen.
 */
public class ResponseQueriesConfig extends ResponseBase {
    /**
     * It is public as well as returned by getData, so outside code can reassign it; it is null
     * until filled.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String slogan;
        private String description;
        private String boxHint;
        private String buttonText;
        private String link1;
        private String link2;

        public String getTitle() {
            return title;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getDescription() {
            return description;
        }

        public String getBoxHint() {
            return boxHint;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getLink1() {
            return link1;
        }

        public String getLink2() {
            return link2;
        }
    }
}
