/*
 * Mirrors the SDK's related-item type enum as a sealed Scala type: each case object stores its
 * Java constant in unwrap, and wrap pattern matches a Java constant back to the case object of the
 * same name.
 */
package zio.aws.ssmincidents.model

import software.amazon.awssdk.services.ssmincidents.model.{ItemType => ItemTypeJava}

sealed abstract class ItemType(val unwrap: ItemTypeJava)

object ItemType {
  /**
   * The match lists ten constants, one per case object below, including UNKNOWN_TO_SDK_VERSION,
   * which the Java SDK returns for values it does not recognise. For example
   * wrap(ItemTypeJava.METRIC) returns METRIC, and a null argument throws a MatchError.
   */
  def wrap(value: ItemTypeJava): ItemType =
    value match {
      case ItemTypeJava.ANALYSIS => ANALYSIS
      case ItemTypeJava.INCIDENT => INCIDENT
      case ItemTypeJava.METRIC => METRIC
      case ItemTypeJava.PARENT => PARENT
      case ItemTypeJava.ATTACHMENT => ATTACHMENT
      case ItemTypeJava.OTHER => OTHER
      case ItemTypeJava.AUTOMATION => AUTOMATION
      case ItemTypeJava.INVOLVED_RESOURCE => INVOLVED_RESOURCE
      case ItemTypeJava.TASK => TASK
      case ItemTypeJava.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    }

  case object ANALYSIS extends ItemType(ItemTypeJava.ANALYSIS)
  case object INCIDENT extends ItemType(ItemTypeJava.INCIDENT)
  case object METRIC extends ItemType(ItemTypeJava.METRIC)
  case object PARENT extends ItemType(ItemTypeJava.PARENT)
  case object ATTACHMENT extends ItemType(ItemTypeJava.ATTACHMENT)
  case object OTHER extends ItemType(ItemTypeJava.OTHER)
  case object AUTOMATION extends ItemType(ItemTypeJava.AUTOMATION)
  case object INVOLVED_RESOURCE extends ItemType(ItemTypeJava.INVOLVED_RESOURCE)
  case object TASK extends ItemType(ItemTypeJava.TASK)
  case object UNKNOWN_TO_SDK_VERSION extends ItemType(ItemTypeJava.UNKNOWN_TO_SDK_VERSION)
}
