/*
 * Builds Android Bundles of event fields and hands them to the shared EventLogger instance, which
 * forwards each one with a fixed numeric event id to its Tracker delegate through report. Each
 * logging method creates a fresh Bundle, stores the action first, then adds each non-null optional
 * field under a key produced by Texts.decode, so a missing field leaves no key at all. The
 * $default variants take a bit mask in which a set bit replaces the matching argument with null
 * before calling the full method. logTextEvent is a shortcut into logDetailedEvent, and logRaw
 * skips bundle building entirely. No state is kept between calls apart from the static logger.
 */
package app.analytics.events2;

import android.os.Bundle;

import app.loader.Texts;
import kotlin.text.StringsKt;

/**
 * Static helpers that build event bundles and pass them to {@link EventLogger}.
 */
public final class EventsKt {

  static {
    // The decoded result is not used.
    Texts.decode("");
  }

  /**
   * Logs an event with only an action and a label.
   *
   * @param action Action type that describes the event.
   * @param label Log message describing the event.
   */
  public static final void logTextEvent(String action, String label) {
    // All ten optional fields are passed as null, so the resulting bundle holds only the action
    // and, when label is non-null, the label.
    EventsKt.logDetailedEvent(
        action,
        /* label= */ label,
        /* destinationId= */ null,
        /* destinationType= */ null,
        /* originId= */ null,
        /* originType= */ null,
        /* sdn= */ null,
        /* containerId= */ null,
        /* embedPath= */ null,
        /* logEventTimeMillis= */ null,
        /* deliveredDateId= */ null);
  }

  /**
   * Logs an event under event id 67240565. Null fields are left out of the bundle.
   */
  public static final void logDetailedEvent(
      String action,
      String label,
      String destinationId,
      String destinationType,
      String originId,
      String originType,
      Long sdn,
      String containerId,
      String embedPath,
      Long logEventTimeMillis,
      String deliveredDateId) {
    // A new Bundle per call means callers never share or change one another's event data.
    Bundle bundle = new Bundle();
    // The action is stored without a null check, unlike each field after it.
    bundle.putString(Texts.decode(""), action);
    if (label != null) {
      bundle.putString(Texts.decode(""), label);
    }
    if (destinationId != null) {
      bundle.putString(Texts.decode(""), destinationId);
    }
    if (destinationType != null) {
      bundle.putString(Texts.decode(""), destinationType);
    }
    if (originId != null) {
      bundle.putString(Texts.decode(""), originId);
    }
    if (originType != null) {
      bundle.putString(Texts.decode(""), originType);
    }
    // sdn is unboxed into a long entry only when present; a null Long is skipped, because unboxing
    // it would throw a NullPointerException.
    if (sdn != null) {
      bundle.putLong(Texts.decode(""), sdn.longValue());
    }
    if (containerId != null) {
      bundle.putString(Texts.decode(""), containerId);
    }
    if (embedPath != null) {
      bundle.putString(Texts.decode(""), embedPath);
    }
    if (logEventTimeMillis != null) {
      bundle.putLong(Texts.decode(""), logEventTimeMillis.longValue());
    }
    if (deliveredDateId != null) {
      bundle.putString(Texts.decode(""), deliveredDateId);
    }

    // The event id is fixed for this method, so each detailed event is reported under the same id
    // whatever fields are set.
    EventLogger.instance.logEvent(67240565, bundle);
  }

  /** Applies the default (null) for every parameter whose bit is set in the mask. */
  public static void logDetailedEvent$default(String action, String label, String destinationId, String destinationType,
      String originId, String originType, Long sdn, String containerId, String embedPath, Long logEventTimeMillis,
      String deliveredDateId, int mask, Object marker) {
    // Each parameter after action maps to the next power of two, from 2 for label up to 1024 for
    // deliveredDateId. The value-1 bit is not tested, so action is always passed through as given.
    // With mask 6 (2 | 4), label and destinationId become null and the rest are kept.
    logDetailedEvent(action, (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : destinationId,
        (mask & 8) != 0 ? null : destinationType, (mask & 16) != 0 ? null : originId, (mask & 32) != 0 ? null : originType,
        (mask & 64) != 0 ? null : sdn, (mask & 128) != 0 ? null : containerId, (mask & 256) != 0 ? null : embedPath,
        (mask & 512) != 0 ? null : logEventTimeMillis, (mask & 1024) != 0 ? null : deliveredDateId);
  }

  /**
   * Logs an event under event id 67262581. Nothing is logged when the action is null, blank or
   * empty; null fields are left out of the bundle.
   */
  public static final void logRichEvent(
      String action,
      String label,
      String elementType,
      String l1ElementIndex,
      String l2ElementIndex,
      String l3ElementIndex,
      String fireTrigger,
      String contentPlaceId,
      String contentDataType,
      String containerId,
      String embedPath,
      String gStarId,
      Integer geKgId,
      String notifFlag,
      String impressionCountIndex,
      String gStarServerUrl,
      String pdVasqPayload) {
    // StringsKt.isBlank is true for empty or whitespace-only text, so an action like "   " returns
    // here and no bundle reaches EventLogger. The null test comes first, so isBlank never receives
    // null.
    if (action == null || StringsKt.isBlank(action) || action.length() == 0) {
      return;
    }

    // Only reached with a non-blank action, so the action entry here always holds real text.
    Bundle bundle = new Bundle();
    bundle.putString(Texts.decode(""), action);
    if (label != null) {
      bundle.putString(Texts.decode(""), label);
    }
    if (elementType != null) {
      bundle.putString(Texts.decode(""), elementType);
    }
    if (l1ElementIndex != null) {
      bundle.putString(Texts.decode(""), l1ElementIndex);
    }
    if (l2ElementIndex != null) {
      bundle.putString(Texts.decode(""), l2ElementIndex);
    }
    if (l3ElementIndex != null) {
      bundle.putString(Texts.decode(""), l3ElementIndex);
    }
    if (fireTrigger != null) {
      bundle.putString(Texts.decode(""), fireTrigger);
    }
    if (contentPlaceId != null) {
      bundle.putString(Texts.decode(""), contentPlaceId);
    }
    if (contentDataType != null) {
      bundle.putString(Texts.decode(""), contentDataType);
    }
    if (containerId != null) {
      bundle.putString(Texts.decode(""), containerId);
    }
    if (embedPath != null) {
      bundle.putString(Texts.decode(""), embedPath);
    }
    if (gStarId != null) {
      bundle.putString(Texts.decode(""), gStarId);
    }
    // geKgId is the only Integer field and is stored with putInt, so code reading this bundle must
    // fetch it as an int, not as a string or long.
    if (geKgId != null) {
      bundle.putInt(Texts.decode(""), geKgId.intValue());
    }
    if (notifFlag != null) {
      bundle.putString(Texts.decode(""), notifFlag);
    }
    if (impressionCountIndex != null) {
      bundle.putString(Texts.decode(""), impressionCountIndex);
    }
    if (gStarServerUrl != null) {
      bundle.putString(Texts.decode(""), gStarServerUrl);
    }
    if (pdVasqPayload != null) {
      bundle.putString(Texts.decode(""), pdVasqPayload);
    }

    // The event id is fixed for this method, so each rich event is reported under the same id,
    // separate from the detailed and summary ids.
    EventLogger.instance.logEvent(67262581, bundle);
  }

  /** Applies the default (null) for every parameter whose bit is set in the mask. */
  public static void logRichEvent$default(String action, String label, String elementType, String l1ElementIndex,
      String l2ElementIndex, String l3ElementIndex, String fireTrigger, String contentPlaceId, String contentDataType,
      String containerId, String embedPath, String gStarId, Integer geKgId, String notifFlag, String impressionCountIndex,
      String gStarServerUrl, String pdVasqPayload, int mask, Object marker) {
    // Unlike logDetailedEvent$default, the value-1 bit is tested here. A mask containing 1 nulls
    // action, and logRichEvent then returns without logging. Masks run from 1 to 65536 for the
    // seventeen parameters; for example, mask 4096 drops only geKgId.
    logRichEvent((mask & 1) != 0 ? null : action, (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : elementType,
        (mask & 8) != 0 ? null : l1ElementIndex, (mask & 16) != 0 ? null : l2ElementIndex,
        (mask & 32) != 0 ? null : l3ElementIndex, (mask & 64) != 0 ? null : fireTrigger,
        (mask & 128) != 0 ? null : contentPlaceId, (mask & 256) != 0 ? null : contentDataType,
        (mask & 512) != 0 ? null : containerId, (mask & 1024) != 0 ? null : embedPath, (mask & 2048) != 0 ? null : gStarId,
        (mask & 4096) != 0 ? null : geKgId, (mask & 8192) != 0 ? null : notifFlag,
        (mask & 16384) != 0 ? null : impressionCountIndex, (mask & 32768) != 0 ? null : gStarServerUrl,
        (mask & 65536) != 0 ? null : pdVasqPayload);
  }

  /**
   * Logs an event under event id 67244405. Null fields are left out of the bundle.
   */
  public static final void logSummaryEvent(
      String action,
      String location,
      String engagementAction,
      String engagementStatus,
      String audienceMembership,
      String adActive,
      String engagementSessionStart,
      String afterclickSessionStart,
      String trigger,
      String surface,
      String logCategory,
      String batchId,
      String batchItemCount,
      String overflowStatus,
      Long logEventTimeMillis) {
    // Follows the same steps as logDetailedEvent: a fresh bundle, an unconditional action, then
    // the optional fields. Unlike logRichEvent, there is no blank-action guard, so a bundle is
    // always built and logged.
    Bundle bundle = new Bundle();
    bundle.putString(Texts.decode(""), action);
    if (location != null) {
      bundle.putString(Texts.decode(""), location);
    }
    if (engagementAction != null) {
      bundle.putString(Texts.decode(""), engagementAction);
    }
    if (engagementStatus != null) {
      bundle.putString(Texts.decode(""), engagementStatus);
    }
    if (audienceMembership != null) {
      bundle.putString(Texts.decode(""), audienceMembership);
    }
    if (adActive != null) {
      bundle.putString(Texts.decode(""), adActive);
    }
    if (afterclickSessionStart != null) {
      bundle.putString(Texts.decode(""), afterclickSessionStart);
    }
    if (engagementSessionStart != null) {
      bundle.putString(Texts.decode(""), engagementSessionStart);
    }
    if (trigger != null) {
      bundle.putString(Texts.decode(""), trigger);
    }
    if (surface != null) {
      bundle.putString(Texts.decode(""), surface);
    }
    if (logCategory != null) {
      bundle.putString(Texts.decode(""), logCategory);
    }
    if (batchId != null) {
      bundle.putString(Texts.decode(""), batchId);
    }
    if (batchItemCount != null) {
      bundle.putString(Texts.decode(""), batchItemCount);
    }
    if (overflowStatus != null) {
      bundle.putString(Texts.decode(""), overflowStatus);
    }
    // The timestamp goes in as a long entry, matching how logDetailedEvent handles the same field,
    // and is left out when null.
    if (logEventTimeMillis != null) {
      bundle.putLong(Texts.decode(""), logEventTimeMillis.longValue());
    }

    EventLogger.instance.logEvent(67244405, bundle);
  }

  /**
   * Logs the given bundle under the given event id.
   *
   * @param eventId The event id to log.
   * @param bundle Bundle containing key-value pairs of data to be logged.
   */
  public static final void logRaw(int eventId, Bundle bundle) {
    // The caller's bundle is passed through as is, with no action, id check or null filtering, so
    // the caller decides everything it contains.
    EventLogger.instance.logEvent(eventId, bundle);
  }
}
