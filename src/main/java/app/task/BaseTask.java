package app.task;

public abstract class BaseTask {
    public abstract String describe();

    public abstract int getPriority();

    public abstract String getTag();
}
