package com.lorvoto.shared.modules.paperprocessing;
import com.lorvoto.shared.jdbc.BaseDAO;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring bean; adds nothing beyond BaseDAO.
 */
@Repository
public class SharedPaperProcessingDAO extends BaseDAO {
}
