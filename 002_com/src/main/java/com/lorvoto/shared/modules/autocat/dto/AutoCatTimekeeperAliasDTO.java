/*
 * Builds the name aliases of a timekeeper as a list of AliasDTO entries kept beside first, middle
 * and last name. One alias or a ready list can be supplied, leaving the three names empty, or the
 * three names can be given and the list is generated from them.
 */
package com.lorvoto.shared.modules.autocat.dto;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class AutoCatTimekeeperAliasDTO {

    @Getter
    private final String firstName;
    @Getter
    private final String middleName;
    @Getter
    private final String lastName;

    @Getter
    private final List<AliasDTO> aliases;

    public AutoCatTimekeeperAliasDTO(String _alias) {

        this.firstName = "";
        this.middleName = "";
        this.lastName = "";
        this.aliases = new ArrayList<>();

        this.aliases.add(new AliasDTO(_alias));
    }

    public AutoCatTimekeeperAliasDTO(List<AliasDTO> _aliases) {

        this.firstName = "";
        this.middleName = "";
        this.lastName = "";
        // Keeps the caller's list reference, so later changes made through either side show in
        // both.
        this.aliases = _aliases;
    }

    public AutoCatTimekeeperAliasDTO(String _firstName, String _middleName, String _lastName) {
        this.firstName = _firstName;
        this.middleName = _middleName;
        this.lastName = _lastName;
        this.aliases = new ArrayList<>();

        this.generateAliases();
    }

    private void generateAliases() {

        // Every name must be non-empty: charAt(0) throws on an empty string, and a null name
        // throws, both before any alias is added.
        char li = this.lastName.charAt(0);
        char fi = this.firstName.charAt(0);
        // A middle name that starts with a space counts as none: first "Ab", middle " ", last "Cd"
        // gives six aliases ending in "A.C." and "AC", while middle "Ef" gives seven, the last
        // three being ("AE", "Cd"), ("A.E.", "Cd") and "AEC".
        char mi = this.middleName.charAt(0);

        // First Name Last Name
        this.aliases.add(new AliasDTO(this.firstName, this.lastName));

        // F. Last Name
        this.aliases.add(new AliasDTO(fi + ".", this.lastName));

        // F Last Name
        this.aliases.add(new AliasDTO(new String(new char[]{fi}), this.lastName));

        // Last Name
        this.aliases.add(new AliasDTO(this.lastName));

        // Initials
        if (mi == ' ') {
            // No Middle Name
            this.aliases.add(new AliasDTO(fi + "." + li + "."));
            this.aliases.add(new AliasDTO(new String(new char[]{fi, li})));
        } else {
            // With Middle Name
            this.aliases.add(new AliasDTO(new String(new char[]{fi, mi}), this.lastName));
            this.aliases.add(new AliasDTO(fi + "." + mi + ".", this.lastName));
            this.aliases.add(new AliasDTO(new String(new char[]{fi, mi, li})));
        }
    }
}
