package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean with no members of its own; everything comes from BaseDAO.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {

}
