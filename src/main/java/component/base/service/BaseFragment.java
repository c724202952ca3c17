package component.base.service;

import android.app.Service;
import android.content.Intent;

/**
 * A kept-alive service's start handling: the system restarts the service if it is killed.
 */
public final class BaseFragment {
    public final Service service;

    public BaseFragment(Service service) {
        this.service = service;
    }

    public int handle(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }
}
