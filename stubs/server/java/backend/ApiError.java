// Stand-in for the app's backend (see BackendServer): a failure that the server answers with the
// envelope {"code": code, "msg": message, "data": null}, still with HTTP status 200.
package backend;

final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** 400 with the given message: bad or missing input, unknown id, wrong code or password. */
    static ApiError bad(String message) {
        return new ApiError(400, message);
    }
}
