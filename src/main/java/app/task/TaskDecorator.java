package app.task;

/**
 * Decorates a task.
 */
public class TaskDecorator {
}
