package com.lorvoto.shared.modules.common.entity;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class SharedEntityService {

    public List<EntityDTO> listEntitiesWithRole( Long parentEntityId, Long childEntityId, String role ){
        List<EntityRoleEntity> entityRoleEntities = entityRoleJpaRepository.findByChildIdAndParentIdAndRole_Name( childEntityId, parentEntityId, role  );
        return entityRoleTransformer.build( entityRoleEntities, EntityDTO.class );
    }

    /**
     * Lists the active users of the given client, leaving out those having one of the given roles.
     *
     * @param clientId Client Id
     * @param excludedRoles User roles to exclude from the result
     *
     * @return List of DTOs of the matching users
     */
    public List<EntityDTO> getActiveClientUsersExcludingSpecificRoles( Long clientId, List<String> excludedRoles ){
        List<EntityRoleEntity> clientsList = entityRoleJpaRepository
                .findByChildIdAndParentIdAndStatusAndRole_IdNotInOrderByChild_Name( clientId,
                        ClientOfficeEntity.ENTITY_TYPE, Status.ACTIVE.toString(), excludedRoles );
        return entityRoleTransformer.build( clientsList, EntityDTO.class);
    }

    /**
     * The level is the parent and the individual the child of the role row; true when any such row
     * exists.
     */
    public boolean doesUserHasGivenRoleAtTheLevel( Long levelId, Long individualId, String roleType ){
        List<EntityRoleEntity> entityRoleEntity = entityRoleJpaRepository.findByParentIdAndChildIdAndRole_Name( levelId, individualId, roleType );
        return ( entityRoleEntity != null && entityRoleEntity.size() > 0 );
    }

    @Cache
    public List<EntityDTO> getInvoiceContacts( @ParameterValueKeyProvider(order=0) Long contactOfficeId,
                                               @ParameterValueKeyProvider(order=1) String entityName ){
        List<EntityRoleEntity> entityRoleEntities = entityRoleJpaRepository.findByRole_NameAndStatusAndParentId(entityName
                ,Status.ACTIVE.toString(), contactOfficeId );
        return entityRoleTransformer.build( entityRoleEntities, EntityDTO.class );
    }

    /**
     * Same as the two-argument form with the invoice contact entity type as role name, cached
     * under its own key.
     */
    @Cache
    public List<EntityDTO> getInvoiceContacts( @ParameterValueKeyProvider Long contactOfficeId  ){
        List<EntityRoleEntity> entityRoleEntities = entityRoleJpaRepository.findByRole_NameAndStatusAndParentId(InvoiceContactRecordEntity.ENTITY_TYPE
                ,Status.ACTIVE.toString(), contactOfficeId );
        return entityRoleTransformer.build( entityRoleEntities, EntityDTO.class );
    }

    /**
     * Users pending acceptance count as active, so one such user makes the client active.
     */
    public boolean isClientActive( long clientId ){
        Long clientOfficeId = clientOfficeJpaRepository.findByEntityId( clientId );
        long resultCount = clientUserJpaRepository.countByClientOfficeIdAndUserAccount_AccountStatusIsIn( clientOfficeId,
                Arrays.asList( AccountStatus.ACTIVE, AccountStatus.PENDING_ACCEPTANCE ) );
        return resultCount != 0;
    }

    /**
     * The namespace is a plain string spelling out getEdiUser's class and method name, so renaming
     * that method does not update it here.
     */
    @InvalidateCache( namespace = "SharedEntityService.getEdiUser" )
    public void evictEdiUser( @ParameterValueKeyProvider Long clientId ){
        // Eviction is done by the InvalidateCache advice
    }

    /**
     * Returns the id of the EDI user account.
     */
    @Cache
    public Long getEdiUser( @ParameterValueKeyProvider Long clientId ){
        String ediUserName = Settings.getEDIUserName();
        try{
            UserAccountEntity userAccount = userAccountJpaRepository
                    .findByEmail( ediUserName )
                    .orElseThrow( () -> new Exception( "" ) );
            return userAccount.getId();
        } catch( Exception e ){
            throw new ApplicationRuntimeException( ExceptionId.GEN_USER_NOT_FOUND );
        }
    }

    public List<ClientOfficeDTO> getClientOfficesByStateCode( SecurityContext securityContext, String stateCode ){
        return fetchClientOffices( securityContext, stateCode );
    }

    public List<ClientOfficeDTO> getAssigningOffices( SecurityContext securityContext ){
        return fetchClientOffices( securityContext, null );
    }

    /**
     * Only "CS" and "SO" are recognised; any other code gives profile categories, and a null code
     * throws NullPointerException from the switch.
     */
    public List<CategoryDTO> getCategoryList( Long entityId, boolean showInactive, String dataClass ){
        DataClass categoryType;
        switch(dataClass){
            case "CS":
                categoryType = DataClass.CASE;
                break;
            case "SO":
                categoryType = DataClass.SPECIFIC_OBJECT;
                break;
            default:
                categoryType = DataClass.PROFILE;
                break;
        }

        return getCategories( entityId, categoryType, showInactive );
    }



    /**
     * Returns null when nothing matches or the data class has no category repository;
     * ownerEntityId is used only for CASE.
     */
    public CategoryDTO getCategoryByName( String categoryName, DataClass dataClass, Long ownerEntityId ){
        Assert.notNull( categoryName, "'categoryName' must not be null" );
        Assert.notNull( dataClass, "'dataClass' must not be null" );

        CategoryEntity dataClassEntity = null;

        switch ( dataClass ){
            case CASE:
                dataClassEntity = caseCategoryJpaRepository.findByNameAndCaseLawFirmOfficeId( categoryName, ownerEntityId );
                break;
            case PROFILE:
                dataClassEntity = profileCategoryJpaRepository.findByName( categoryName );
                break;
            // Activity, document and client categories are looked up as specific object categories
            case ACTIVITY:
            case DOCUMENT:
            case CLIENT: case SPECIFIC_OBJECT:
                dataClassEntity =  specificObjectCategoryJpaRepository.findByName( categoryName );
                break;
            default:
                // No category entity for other data classes
                break;
        }

        if( dataClassEntity != null ){
            return categoryTransformer.build( dataClassEntity, CategoryDTO.class, dataClass );
        }

        return null;
    }

    public CategoryDTO getCategory( Long categoryId ){
        CategoryEntity categoryEntity = specificObjectCategoryJpaRepository.findOne( categoryId );
        return categoryTransformer.build( categoryEntity, CategoryDTO.class , DataClass.SPECIFIC_OBJECT );
    }

    /**
     * This will fetch the list of categories to populate for a given entity
     *
     * @param clientId Id of the entity to fetch the categories for
     * @param categoryType Class Type i.e. Case, Profile, Client like object etc.
     * @param active Status of the category
     *
     * @return List of the categories
     */
    public List<CategoryDTO> getCategories( Long clientId, DataClass categoryType, boolean active ){
        // For cases the categories belong to the law firm office of the case
        boolean isCaseModule = ( categoryType == DataClass.CASE );
        // For cases the id is taken as a case entity id, and categories are read for that case's
        // law firm office; other types pass a null office id.
        Long lawFirmOfficeId = ( isCaseModule ) ? caseJpaRepository.findByEntityId( clientId ).getLawFirmOfficeId() : null;

        if( isCaseModule && lawFirmOfficeId == null ){
            throw new ApplicationRuntimeException( ExceptionId.GEN_CATEGORY_ERROR );
        }

        List<CategoryEntity> categoryEntities = fetchCategoriesList( lawFirmOfficeId, categoryType );

        // Build the category DTO list
        return categoryTransformer.build( categoryEntities, CategoryDTO.class, categoryType );
    }

    /**
     * The data class is part of the key because it selects which repository the same GUID is
     * looked up in.
     */
    @Cache( expiration = 24*60*60 )
    public CategoryDTO getCategoryByGUID( @ParameterValueKeyProvider( order = 0 ) String guid,
                                          @ParameterValueKeyProvider( order = 1 ) DataClass dataClass ){
        Assert.hasText( guid, "'guid' The category GUID must not be empty" );
        Assert.notNull( dataClass, "'dataClass' The dataClass cannot be null" );
        JpaRepository categoryJpaRepository = getCategoryJpaRepository( dataClass );
        CategoryEntity categoryEntity = (CategoryEntity) categoryJpaRepository.findOne( guid );
        return categoryTransformer.build( categoryEntity, CategoryDTO.class, dataClass );
    }

    /**
     * The id is looked up as a law firm id; offices come back as their entity ids in string form,
     * and a missing firm or one without offices gives an empty list.
     */
    public List<String> getVisibleLawFirmOffices(Long userId) {
        Optional<LawFirmEntity> lawFirmEntity = lawFirmJpaRepository.findById( userId );
        List<LawFirmOfficeEntity> lawFirmOffices = lawFirmEntity.map( LawFirmEntity::getLawFirmOffices ).orElse( null );
        return ( lawFirmOffices == null || lawFirmOffices.size() == 0)
                ? Collections.emptyList()
                : lawFirmOffices.stream().map( office -> String.valueOf( office.getEntityId() ) ).collect( Collectors.toList() );
    }

    /**
     * Internal admins get the given set unchanged; everyone else gets an empty set.
     */
    public Set<Long> filterLawFirmOfficesByUserAccess( Set<Long> lawFirmOfficeIds, SecurityContext user ){
        return ( user.isInternalAdminRole() ) ? lawFirmOfficeIds : Collections.emptySet();
    }

    /**
     * The id is used as a law firm id, collecting the offices of all that firm's clients.
     */
    public List<ClientOfficeDTO> getClientOffices( Long clientId ){
        List<ClientEntity> clients = clientJpaRepository.findByLawFirmId( clientId );
        List<Long> clientIds = clients.stream().map( ClientEntity::getId ).collect( Collectors.toList() );

        List<ClientOfficeEntity> clientOffices = clientOfficeJpaRepository.findByClientIdIn( clientIds );
        return clientOfficeTransformer.build( clientOffices, ClientOfficeDTO.class );
    }

    public Map<Long, String> listIndividualsForClient( Long clientId ){
        // Collectors.toMap throws IllegalStateException when two rows share a user account id,
        // unlike listIndividualsForLawFirm.
        List<ClientOfficeUserEntity> curs = clientUserJpaRepository.findByClientOfficeId( clientId );
        return curs.stream().collect( Collectors.toMap( ClientOfficeUserEntity::getUserAccountId, ClientOfficeUserEntity::getFirstMiddleLastName ) );
    }

    @Cache
    public Map<Long, String> listIndividualsForLawFirm( @ParameterValueKeyProvider Long lawfirmId ){
        List<ClientEntity> clients = clientJpaRepository.findByLawFirmId( lawfirmId );
        List<Long> clientIds = clients.stream().map( ClientEntity::getId ).collect( Collectors.toList() );

        List<ClientOfficeUserEntity> clientOfficeUserEntityList = clientUserJpaRepository.findByClientIdIn( clientIds );
        Map<Long, String> clientUsersNamesMap = new HashMap<>();
        for( ClientOfficeUserEntity clientUser : clientOfficeUserEntityList ){
            // A repeated user account id keeps the name of the last row.
            clientUsersNamesMap.put( clientUser.getUserAccountId(), clientUser.getFirstMiddleLastName() );
        }
        return clientUsersNamesMap;
    }

    /**
     * The status set is part of the cache key, so each distinct set is cached separately. An
     * unknown law firm gives an empty list, and attorneys whose status is not in the set are
     * dropped.
     */
    @Cache
    public List<EntityDTO> listAttorneysForLawFirm( @ParameterValueKeyProvider Long lawFirmId, @ParameterValueKeyProvider( order = 1 ) Set<String> status ){
        return lawFirmJpaRepository.findById( lawFirmId )
                .map( LawFirmEntity::getLawFirmOffices )
                .map( lawFirmOfficeEntities -> lawFirmOfficeEntities
                        .stream()
                        .map( LawFirmOfficeEntity::getAttorneys )
                        .flatMap( Set::stream )
                        .filter( attorney -> status.contains( attorney.getStatus() ) )
                        .map( attorneyEntity -> entityTransformer.build( attorneyEntity, EntityDTO.class ) )
                        .collect( Collectors.toList() ))
                .orElse( Collections.emptyList() );
    }

    public EntityDTO getEntity( long entityId ){
        EntityEntity entity = entityJpaRepository.findOne( entityId );
        return entityTransformer.build( entity, EntityDTO.class );
    }

    public boolean isValidEntity( long entityId ){
        return entityJpaRepository.exists( entityId );
    }


    public EntityDTO getEntityByGuid( String entityGuid ){
        EntityEntity entity = entityJpaRepository.findByGuid( entityGuid );
        return entityTransformer.build( entity, EntityDTO.class );
    }
}
