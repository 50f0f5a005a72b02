/*
 * Scala twin of the SDK's TimelineEventSort enum: wrap maps an SDK constant to its case object,
 * and unwrap gives the constant back.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{TimelineEventSort => TimelineEventSortJava}

sealed abstract class TimelineEventSort(val unwrap: TimelineEventSortJava)

object TimelineEventSort {
  def wrap(value: TimelineEventSortJava): TimelineEventSort =
    // The SDK hands over names it cannot place as UNKNOWN_TO_SDK_VERSION; null or any other
    // unlisted value throws a MatchError.
    value match {
      case TimelineEventSortJava.EVENT_TIME => EVENT_TIME
      case TimelineEventSortJava.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    }

  case object EVENT_TIME extends TimelineEventSort(TimelineEventSortJava.EVENT_TIME)
  case object UNKNOWN_TO_SDK_VERSION extends TimelineEventSort(TimelineEventSortJava.UNKNOWN_TO_SDK_VERSION)
}
