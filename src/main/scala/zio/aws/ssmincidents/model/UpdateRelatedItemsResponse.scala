/*
 * Converts between the AWS SDK's UpdateRelatedItemsResponse and an immutable Scala case class that
 * has no fields. wrap puts a read-only view over an SDK object, and asReadOnly builds a fresh SDK
 * value and then wraps it.
 */
package zio.aws.ssmincidents.model

import zio.aws.core.BuilderHelper

object UpdateRelatedItemsResponse {

  def wrap(
      impl: software.amazon.awssdk.services.ssmincidents.model.UpdateRelatedItemsResponse
  ): ReadOnly =
    new Wrapper(impl)

  trait ReadOnly {
    /**
     * The response carries no fields, so this returns a new empty instance whatever SDK object is
     * wrapped.
     */
    def asEditable: UpdateRelatedItemsResponse = UpdateRelatedItemsResponse()
  }

  final private class Wrapper(
      impl: software.amazon.awssdk.services.ssmincidents.model.UpdateRelatedItemsResponse
  ) extends zio.aws.ssmincidents.model.UpdateRelatedItemsResponse.ReadOnly

  lazy private val zioAwsBuilderHelper
      : BuilderHelper[software.amazon.awssdk.services.ssmincidents.model.UpdateRelatedItemsResponse] =
    BuilderHelper.apply

}

final case class UpdateRelatedItemsResponse() {
  def buildAwsValue(): software.amazon.awssdk.services.ssmincidents.model.UpdateRelatedItemsResponse = {
    software.amazon.awssdk.services.ssmincidents.model.UpdateRelatedItemsResponse
      .builder()
      .build()
  }
  def asReadOnly: UpdateRelatedItemsResponse.ReadOnly =
    UpdateRelatedItemsResponse.wrap(buildAwsValue())
}
