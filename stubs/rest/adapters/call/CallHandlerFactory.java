// Stand-in for the call-adapter factory of the renamed Retrofit adapter library (rest.adapters.call, not
// served). It adapts no return type of its own, so Retrofit's built-in adapters serve every service method;
// the app's calls (app.net.call.AbstractCall) are plain retrofit2.Call objects.
package rest.adapters.call;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class CallHandlerFactory extends CallAdapter.Factory {

    public static CallHandlerFactory create() {
        return new CallHandlerFactory();
    }

    private CallHandlerFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
