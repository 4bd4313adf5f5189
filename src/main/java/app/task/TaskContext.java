package app.task;

/**
 * What a running task works on.
 */
public class TaskContext {
    private final Object target;

    public TaskContext(Object target) {
        this.target = target;
    }

    /** Where the task puts its work, such as the image or Graphics2D a render task paints. */
    public Object getTarget() {
        return target;
    }
}
