package com.lorvoto.shared.modules.customfields.section;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import org.springframework.stereotype.Repository;

@Repository
public class SectionPublishDAO extends BaseCustomFieldDAO {
}
