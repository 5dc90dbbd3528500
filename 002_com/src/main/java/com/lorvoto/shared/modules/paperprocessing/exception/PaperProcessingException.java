/*
 * Exception for paper-processing failures, raised as a bad request that carries the given message.
 */
package com.lorvoto.shared.modules.paperprocessing.exception;

import com.lorvoto.shared.exception.BadRequestException;

public class PaperProcessingException extends BadRequestException {

  public PaperProcessingException(String message) {
    super(message);
  }
}
