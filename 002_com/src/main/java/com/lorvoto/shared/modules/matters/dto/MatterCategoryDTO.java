package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.modules.matters.enums.MatterCategory;
import com.lorvoto.shared.modules.matters.enums.MatterSubcategory;
import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The category and subcategory a matter is filed under.
 */
@Getter
@Setter
public class MatterCategoryDTO implements Serializable {
    private MatterCategory matterCategory;
    private MatterSubcategory matterSubcategory;
}
