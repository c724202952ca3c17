/*
 * Collects per-request network statistics and passes them to EventReporter, and starts the report
 * client once per process. init runs a one-time setup under a class lock: it routes EventHub
 * channel events to ReportStarter and checks that the client info class can be instantiated, then
 * calls report. report installs the network stats listener, moves queued listeners onto the report
 * event, starts it with the client class name and, on success, installs the activity tracker. If
 * report fails, one retry runs after two seconds on TaskExecutor's executor.
 */
package analytics.lifecycle;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.loader.Texts;

import app.seed.BaseClientInfo;
import app.seed.ReportStarter;

public class ReportSender {

  /**
   * Listeners queued before report runs; report registers each one with the report event and then
   * empties the list.
   */
  public static List<ReportStarter.Listener> pendingTasks = new ArrayList<>();
  /**
   * Set only inside init's lock, so later init calls return early; report never changes this
   * field.
   */
  public static boolean initialized;
  /**
   * Stored by init outside the lock; isClassUnset reads it.
   */
  public static Class<? extends BaseClientInfo> reporterClass;

  public static boolean report(Application application,
      Class<? extends BaseClientInfo> clientInfo) {
    // Statistics
    app.netstats.NetStatsMonitor.setListener(
        new app.netstats.NetStatsListener() {
          @Override public void onResult(app.netstats.ResultData result) {
            String dnsFailed = String.valueOf(result.dnsFailed);

            // A null URL or referrer falls back to decoded text, so the string checks below never
            // see null.
            String host = result.url == null ? Texts.decode("") : result.url.toString();
            String referer = result.referrer == null ? Texts.decode("") : result.referrer.toString();
            // When the host contains the decoded marker, everything from the first '?' onward is
            // dropped.
            if (host.contains(Texts.decode(""))) {
              host = host.substring(0, host.indexOf('?'));
            }

            // Split the referrer into its path and its query part.
            String refererPath;
            String parme;
            if (referer.contains(Texts.decode(""))) {
              refererPath = referer.substring(0, referer.indexOf('?'));
              // Example: referer "a/b?x=1" gives path "a/b" (length 3 of 7), difference 4, so
              // parme is "x=1"; for "a/b?" the difference is 1 and parme becomes decoded text.
              parme = referer.length() - refererPath.length() > 1
                  ? referer.substring(referer.indexOf('?') + 1, referer.length())
                  : Texts.decode("");
            } else {
              refererPath = referer;
              parme = "";
            }

            String protocol = Texts.decode(result.cached ? "" : "");
            String error = result.error == null ? Texts.decode("") : result.error.getMessage();
            int parallels = result.groups.size();
            long total_time = result.duration;
            JSONArray ips = new JSONArray();
            String call = String.valueOf(result.tag);

            long bytes_sent = 0, bytes_received = 0, groupElapsed = 0, errorAllCount = 0;
            long errorConnectTimeoutCount = 0, errorCount = 0, errorCountIO = 0;
            long countConnTimeMax = 0, retryAndFollowUpCount = 0;
            // Ends as the type code of the last group; with no groups it stays -100.
            byte status = -100;
            for (app.netstats.ResultData.Group group : result.groups) {
              status = group.typeCode;
              groupElapsed += group.groupTime;
              for (app.netstats.ResultData.Connection connection : group.connections) {
                bytes_sent += connection.sent;
                bytes_received += connection.received;
                // Connections without a resolved address still add their bytes but no IP.
                if (connection.address != null && connection.address.getAddress() != null) {
                  ips.put(connection.address.getAddress().getHostAddress());
                }
              }
              // Each counter sums one stat field over all groups: requests, errors, timeouts,
              // dataSize, failures and latency, passed on in that order.
              for (app.netstats.ResultData.Stat stat : group.stats) {
                errorAllCount += stat.requests;
                errorConnectTimeoutCount += stat.errors;
                errorCount += stat.timeouts;
                errorCountIO += stat.dataSize;
                countConnTimeMax += stat.failures;
                retryAndFollowUpCount += stat.latency;
              }
            }
            EventReporter.logDetailedEvent(dnsFailed, host, status, parallels, bytes_sent,
                bytes_received, groupElapsed, total_time, protocol, error, errorAllCount,
                errorConnectTimeoutCount, errorCount, errorCountIO, countConnTimeMax,
                retryAndFollowUpCount, call, parme, refererPath);
          }
        });
    for (ReportStarter.Listener task : pendingTasks) {
      tracker.core.ReportClient.getReportEvent().addListener(task);
    }
    // Cleared so that a retry through reportNow does not register the same listeners again.
    pendingTasks.clear();

    // Local flag, separate from the static field of the same name.
    boolean initialized = true;
    try {
      // Any exception from starting or dispatching makes report return false, which triggers
      // init's retry.
      tracker.core.ReportClient.getReportEvent().start(clientInfo.getName());
      Bundle bundle = new Bundle();
      bundle.putInt(Texts.decode(""), 4);
      tracker.core.ReportClient.getReportEvent().dispatchBundle(bundle);
    } catch (Exception e) {
      initialized = false;
    }

    if (initialized) {
      ActivityTrackerInstaller.init(application);
    }
    return initialized;
  }

  /**
   * Delegates to report with a raw Class; init's retry ignores the result, so a second failure is
   * not retried.
   */
  public static boolean reportNow(Application application, Class clientInfo) {
    boolean reported = report(application, clientInfo);
    return reported;
  }

  public static void init(Application application) {
    init(application, DefaultClientInfo.class);
  }

  public static void init(Application application,
      Class<? extends BaseClientInfo> clientInfoClass) {

    // The check and set of initialized share the class lock so only the first caller runs setup;
    // the report call below runs outside it.
    synchronized (ReportSender.class) {
      if (initialized) return;

      app.identity.core.events.EventHub
          .setCallback(new app.identity.core.events.EventHub.ChannelCallback() {
            @Override public void onEvent(String s, int i, Bundle bundle) {
              ReportStarter.forChannel(s).logEventWithExtras(i, bundle);
            }
          });

      if (clientInfoClass != null) {
        try {
          // Reflective creation checks for an accessible no-arg constructor; on failure init
          // throws before initialized is set, so a later call can run setup again.
          Class.forName(clientInfoClass.getName()).newInstance();
        } catch (Exception e) {
          throw new RuntimeException(Texts.decode(""));
        }
      }
      initialized = true;
    }
    reporterClass = clientInfoClass;
    boolean reported = report(application, clientInfoClass);
    if (!reported) {
      // Try once more after two seconds.
      bolts.Task.delay(2 * 1000)
          .continueWith(new bolts.Continuation() {

            @Override public Void then(bolts.Task task) {
              reportNow(application, clientInfoClass);
              return null;
            }
          }, app.stats.TaskExecutor.executor);
    }
  }

  /**
   * True until init stores a reporter class, and still true if init was given null.
   */
  public static boolean isClassUnset(String keyClass) {
    return reporterClass == null;
  }

  /**
   * Empty subclass used by the one-argument init, so every value comes from BaseClientInfo.
   */
  public static class DefaultClientInfo extends BaseClientInfo {
  }
}
