/*
 * Converts a request for listing the timeline events of an incident record between a Scala case
 * class and the AWS SDK's Java request object. buildAwsValue turns the case class into the Java
 * object, wrap views a Java object through the ReadOnly trait, and asEditable turns that view back
 * into a case class. asReadOnly chains buildAwsValue and wrap. Only incidentRecordArn is required;
 * every other field is an Optional that defaults to Absent.
 */
package zio.aws.ssmincidents.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/** @param filters
  *   Filters the list of timeline events associated with an incident record.
  * @param incidentRecordArn
  *   The Amazon Resource Name (ARN) of the incident whose timeline events you
  *   want to list.
  * @param maxResults
  *   The maximum number of results per page.
  * @param nextToken
  *   The pagination token for the next page of results.
  * @param sortBy
  *   The field to sort timeline events by.
  * @param sortOrder
  *   Sort timeline events in either ascending or descending order.
  */
final case class ListTimelineEventsRequest(
  filters: Optional[Iterable[Filter]] = Optional.Absent,
  incidentRecordArn: primitives.Arn,
  maxResults: Optional[primitives.MaxResults] = Optional.Absent,
  nextToken: Optional[primitives.NextToken] = Optional.Absent,
  sortBy: Optional[TimelineEventSort] = Optional.Absent,
  sortOrder: Optional[SortOrder] = Optional.Absent
) {
  /**
   * Each Optional field is passed with its builder setter to optionallyWith, while the required
   * ARN is set directly. Filters are converted item by item with their own buildAwsValue and then
   * made a Java collection.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ssmincidents.model.ListTimelineEventsRequest = {
    import ListTimelineEventsRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ssmincidents.model.ListTimelineEventsRequest
      .builder()
      .optionallyWith(filters.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.filters
      )
      .incidentRecordArn(primitives.Arn.unwrap(incidentRecordArn))
      .optionallyWith(
        maxResults.map(value => primitives.MaxResults.unwrap(value): Integer)
      )(_.maxResults)
      .optionallyWith(nextToken.map(value => primitives.NextToken.unwrap(value)))(
        _.nextToken
      )
      .optionallyWith(sortBy.map(value => value.unwrap))(_.sortBy)
      .optionallyWith(sortOrder.map(value => value.unwrap))(_.sortOrder)
      .build()
  }

  /**
   * Round-trips through the SDK object, so filters come back as a List of Filter.ReadOnly rather
   * than the original Iterable.
   */
  def asReadOnly: ListTimelineEventsRequest.ReadOnly = ListTimelineEventsRequest.wrap(buildAwsValue())
}
object ListTimelineEventsRequest {
  /**
   * Lazy, so it is created on first use; it supplies the BuilderOps syntax imported inside
   * buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ssmincidents.model.ListTimelineEventsRequest
  ] = BuilderHelper.apply

  /**
   * Accessors are abstract, and the get methods lift them into ZIO.
   */
  trait ReadOnly {
    def asEditable: ListTimelineEventsRequest =
      // Arguments are positional, so their order must follow the case class parameters.
      ListTimelineEventsRequest(
        filters.map(_.map(item => item.asEditable)),
        incidentRecordArn,
        maxResults,
        nextToken,
        sortBy,
        sortOrder
      )
    def filters: Optional[List[Filter.ReadOnly]]
    def incidentRecordArn: primitives.Arn
    def maxResults: Optional[primitives.MaxResults]
    def nextToken: Optional[primitives.NextToken]
    def sortBy: Optional[TimelineEventSort]
    def sortOrder: Optional[SortOrder]
    /**
     * Each optional getter fails with an AwsError naming the field when the value is Absent.
     * getIncidentRecordArn has Nothing as its error type because the ARN is required.
     */
    def getFilters: ZIO[Any, AwsError, List[Filter.ReadOnly]] = AwsError.unwrapOptionField("filters", filters)
    def getIncidentRecordArn: ZIO[Any, Nothing, primitives.Arn] =
      ZIO.succeed(incidentRecordArn)
    def getMaxResults: ZIO[Any, AwsError, primitives.MaxResults] =
      AwsError.unwrapOptionField("maxResults", maxResults)
    def getNextToken: ZIO[Any, AwsError, primitives.NextToken] = AwsError.unwrapOptionField("nextToken", nextToken)
    def getSortBy: ZIO[Any, AwsError, TimelineEventSort]       = AwsError.unwrapOptionField("sortBy", sortBy)
    def getSortOrder: ZIO[Any, AwsError, SortOrder]            = AwsError.unwrapOptionField("sortOrder", sortOrder)
  }
  /**
   * The vals are read from impl once, at construction, and optionalFromNullable maps a null getter
   * result to Absent.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ssmincidents.model.ListTimelineEventsRequest
  ) extends ListTimelineEventsRequest.ReadOnly {
    override val filters: Optional[List[Filter.ReadOnly]] = optionalFromNullable(impl.filters())
      .map(value => value.asScala.map(item => Filter.wrap(item)).toList)
    /**
     * The ARN is wrapped with no null check, unlike the optional fields.
     */
    override val incidentRecordArn: primitives.Arn = primitives.Arn(impl.incidentRecordArn())
    override val maxResults: Optional[primitives.MaxResults] = optionalFromNullable(impl.maxResults())
      .map(value => primitives.MaxResults(value))
    override val nextToken: Optional[primitives.NextToken] = optionalFromNullable(impl.nextToken())
      .map(value => primitives.NextToken(value))
    override val sortBy: Optional[TimelineEventSort] =
      optionalFromNullable(impl.sortBy()).map(value => TimelineEventSort.wrap(value))
    override val sortOrder: Optional[SortOrder] =
      optionalFromNullable(impl.sortOrder()).map(value => SortOrder.wrap(value))
  }
  /**
   * Wraps without copying up front; the Wrapper's vals do the conversion when it is built.
   */
  def wrap(
    impl: software.amazon.awssdk.services.ssmincidents.model.ListTimelineEventsRequest
  ): ListTimelineEventsRequest.ReadOnly = new Wrapper(impl)
}
