// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime.errors;

/** An error in the blocks, with the type that the error alert takes as its title. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
