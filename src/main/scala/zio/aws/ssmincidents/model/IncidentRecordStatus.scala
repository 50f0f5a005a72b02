/*
 * Mirrors the SDK's incident record status enum as a sealed Scala type whose case objects each
 * hold their Java constant in unwrap. wrap maps each Java constant to the case object of the same
 * name, so wrap(s.unwrap) returns s; a null argument matches no case and throws a MatchError.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{IncidentRecordStatus => IncidentRecordStatusJava}

sealed abstract class IncidentRecordStatus(val unwrap: IncidentRecordStatusJava)

object IncidentRecordStatus {
  def wrap(value: IncidentRecordStatusJava): IncidentRecordStatus =
    value match {
      case IncidentRecordStatusJava.OPEN => OPEN
      case IncidentRecordStatusJava.RESOLVED => RESOLVED
      case IncidentRecordStatusJava.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    }

  case object OPEN extends IncidentRecordStatus(IncidentRecordStatusJava.OPEN)
  case object RESOLVED extends IncidentRecordStatus(IncidentRecordStatusJava.RESOLVED)
  case object UNKNOWN_TO_SDK_VERSION extends IncidentRecordStatus(IncidentRecordStatusJava.UNKNOWN_TO_SDK_VERSION)
}
