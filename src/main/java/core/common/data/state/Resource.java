package core.common.data.state;

/**
 * State of a result handed to the screens: loading, success with its data, or an error.
 */
public abstract class Resource<T> {

  private Resource() {
  }

  public static final class Loading<T> extends Resource<T> {
    public final boolean isLoading;

    public Loading(boolean isLoading) {
      this.isLoading = isLoading;
    }
  }

  public static final class Success<T> extends Resource<T> {
    public final T data;

    public Success(T data) {
      this.data = data;
    }
  }

  public static final class Error<T> extends Resource<T> {
    public final Throwable throwable;

    public Error(Throwable throwable) {
      this.throwable = throwable;
    }
  }
}
