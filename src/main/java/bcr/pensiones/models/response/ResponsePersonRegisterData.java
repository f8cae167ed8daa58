/*
 * Reply envelope whose data carries a person's given name and two last names as separate strings;
 * joining them into one full name is left to callers, and any part may be null.
 */
package bcr.pensiones.models.response;

/**
 * Name of a person found in the registry by identification number.
 */
public class ResponsePersonRegisterData extends ResponseBase {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String firstLastName;
        private String secondLastName;

        public String getName() {
            return name;
        }

        public String getFirstLastName() {
            return firstLastName;
        }

        public String getSecondLastName() {
            return secondLastName;
        }
    }
}
