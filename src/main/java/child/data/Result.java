package child.data;

/** Result of an API call: Ok with the decoded value, or Failure with the ApiException. */
public abstract class Result {
}
