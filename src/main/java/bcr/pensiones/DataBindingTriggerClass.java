package bcr.pensiones;

/**
 * This class is used as a trigger in view fragments.
 */
public class DataBindingTriggerClass {
}
