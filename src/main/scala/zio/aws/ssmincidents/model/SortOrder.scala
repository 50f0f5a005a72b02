/*
 * Mirrors the SDK's sort order enum as a sealed Scala type: each case object keeps its Java
 * constant in unwrap, and wrap maps each Java constant back to the case object of the same name,
 * so wrap(s.unwrap) returns s.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{SortOrder => SortOrderJava}

sealed abstract class SortOrder(val unwrap: SortOrderJava)

object SortOrder {
  def wrap(value: SortOrderJava): SortOrder =
    value match {
      case SortOrderJava.ASCENDING => ASCENDING
      case SortOrderJava.DESCENDING => DESCENDING
      case SortOrderJava.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    }

  case object ASCENDING extends SortOrder(SortOrderJava.ASCENDING)
  case object DESCENDING extends SortOrder(SortOrderJava.DESCENDING)
  case object UNKNOWN_TO_SDK_VERSION extends SortOrder(SortOrderJava.UNKNOWN_TO_SDK_VERSION)
}
