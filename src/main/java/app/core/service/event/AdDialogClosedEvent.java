package app.core.service.event;

/** Posted on EventBus when the task ad dialog closes. */
public final class AdDialogClosedEvent {
}
