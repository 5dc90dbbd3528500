package com.lorvoto.shared.modules.matters.intake;

import org.springframework.stereotype.Service;

/**
 * Component scanning registers this as a Spring bean; it declares no members.
 */
@Service
public class SharedMatterIntakeService {
}
