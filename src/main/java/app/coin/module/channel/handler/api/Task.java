package app.coin.module.channel.handler.api;

/**
 * A link of the coin-task handler chain (TaskBootstrap); each handler takes its successor in handle().
 */
public interface Task {
}
