/*
 * Reuses the matter search configuration and declares no members of its own.
 */
package com.lorvoto.shared.modules.matters.intake.search;

import com.lorvoto.shared.modules.matters.search.MatterSearchConfig;

public class IntakeSearchConfig extends MatterSearchConfig {

}
