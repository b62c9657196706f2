/**
 * Runtime exception generated if invalid SQL syntax
 * is parsed in a token-stream.
 *
 */
public class InvalidSyntaxException extends RuntimeException
{
}
