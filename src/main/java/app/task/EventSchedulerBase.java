package app.task;

/**
 * Base of the event schedulers: the thread is named by the task's tag, the store file by its description
 * (process prefix and suffix), and the sending SDK's type is the task's priority.
 */
public abstract class EventSchedulerBase extends BaseTask {

    public String getThreadName() {
        return getTag();
    }

    public String getStoreName() {
        return describe();
    }

    public int getSdkType() {
        return getPriority();
    }
}
