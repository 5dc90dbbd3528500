package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Erasure makes this cast unchecked, so checked throwables pass without ClassCastException.
    throw (T) thrown;
  }
}
