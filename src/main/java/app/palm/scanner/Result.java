/*
 * Models an operation's outcome as one of two final subclasses: Success holds a file string and
 * Error holds an exception. Each compares by value, so the same instance is always equal, and
 * another result is equal only when it is the same subclass and j.a accepts the two fields. The
 * hash is that field's hash, or 0 when it is null, and toString shows the field.
 */
package app.palm.scanner;

import e0.r.b.j;

public abstract class Result {
  public Result() {}

  /**
   * Both subclasses call this with null, and the parameter is never read.
   */
  public Result(e0.r.b.f marker) {}

  public static final class Success extends Result {
    public final String file;

    public Success(String file) {
      super(null);
      j.e(file, "file");
      this.file = file;
    }

    @Override
    public boolean equals(Object other) {
      // Identity returns true at once; null or another subclass fails instanceof and yields false.
      if (this != other) {
        if (other instanceof Result.Success) {
          Result.Success success = (Result.Success) other;
          if (j.a(file, success.file)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String file = this.file;
      return file != null ? file.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Success(file=" + file + ")";
    }
  }

  public static final class Error extends Result {
    public final Exception exception;

    public Error(Exception exception) {
      super(null);
      j.e(exception, "exception");
      this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Result.Error) {
          Result.Error error = (Result.Error) other;
          if (j.a(exception, error.exception)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      Exception exception = this.exception;
      return exception != null ? exception.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Error(exception=" + exception + ")";
    }
  }
}
