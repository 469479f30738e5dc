/*
 * Unchecked exception carrying an int error code and no message.
 */
package unnamed;

public class ErrorCodeException extends RuntimeException
{

    private int errorCode;

    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;
    }

}
