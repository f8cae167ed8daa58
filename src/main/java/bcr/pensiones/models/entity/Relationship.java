package bcr.pensiones.models.entity;

import java.io.Serializable;

/**
 * bcr-pensiones-android.
 * Representa un parentesco del catálogo de beneficiarios.
 */
public class Relationship implements Serializable {
    private String description;

    public String getDescription() {
        return description;
    }
}
