package app.reactive;

public interface Processor<T, R> extends Subscriber<T>, Publisher<R> {

}
