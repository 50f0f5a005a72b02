/*
 * Scala twin of the SDK's VariableType enum: wrap maps each listed SDK constant to the case object
 * whose unwrap returns that constant.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{VariableType => VariableTypeJava}

sealed abstract class VariableType(val unwrap: VariableTypeJava)

object VariableType {
  def wrap(value: VariableTypeJava): VariableType =
    // Names the SDK does not know come in as UNKNOWN_TO_SDK_VERSION and map to that case; null or
    // any other unlisted value throws a MatchError.
    value match {
      case VariableTypeJava.INCIDENT_RECORD_ARN => INCIDENT_RECORD_ARN
      case VariableTypeJava.INVOLVED_RESOURCES => INVOLVED_RESOURCES
      case VariableTypeJava.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    }

  case object INCIDENT_RECORD_ARN extends VariableType(VariableTypeJava.INCIDENT_RECORD_ARN)
  case object INVOLVED_RESOURCES extends VariableType(VariableTypeJava.INVOLVED_RESOURCES)
  case object UNKNOWN_TO_SDK_VERSION extends VariableType(VariableTypeJava.UNKNOWN_TO_SDK_VERSION)
}
