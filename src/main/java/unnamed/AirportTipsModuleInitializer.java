/*
 * Registers ten dependency definitions for the airport tips feature on the Module passed to
 * invoke. Each definition pairs a Kotlin class with a provider object, the root-scope qualifier, a
 * null third argument and an empty list of secondary types. The API and the two storage and two
 * repository types are Singleton definitions, and the five use cases are Factory definitions. Nine
 * definitions go through module.addDefinition, while the rate use case goes through
 * ModuleRegistrar.registerFactory instead.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.obletro.i_airport_tips.api.AirportTipsApi;
import ru.obletro.i_airport_tips.repository.airports.AirportTipsRepository;
import ru.obletro.i_airport_tips.repository.airports.AirportTipsStorage;
import ru.obletro.i_airport_tips.repository.user.UserTipsRepository;
import ru.obletro.i_airport_tips.repository.user.UserTipsStorage;
import ru.obletro.i_airport_tips.use_case.CreateAirportTipUseCase;
import ru.obletro.i_airport_tips.use_case.DeleteUserTipUseCase;
import ru.obletro.i_airport_tips.use_case.GetAirportTipsUseCase;
import ru.obletro.i_airport_tips.use_case.GetAllUserTipsUseCase;
import ru.obletro.i_airport_tips.use_case.RateAirportTipUseCase;

/**
 * The Function1 is raw, so the argument type is not checked at compile time and invoke relies on
 * its cast.
 */
public final class AirportTipsModuleInitializer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Module fails here with ClassCastException, before anything is
        // registered.
        Module module = (Module) obj;
        // The provider is the fourth BeanDefinition argument, and every provider in this method is
        // constructed with 0.
        AirportTipsApiProvider apiProvider = new AirportTipsApiProvider(0);
        // Reused below for the storage and repository definitions, so those share the API's
        // Singleton kind.
        DefinitionKind singleton = DefinitionKind.Singleton;
        // A fresh empty list is made for each definition, and none of the ten definitions declares
        // types beyond its own class.
        List apiSecondaryTypes = CollectionsKt.emptyList();
        KClass apiClass = Reflection.getOrCreateKotlinClass(AirportTipsApi.class);
        // This same root-scope qualifier is the first BeanDefinition argument for all ten
        // definitions.
        DefinitionQualifier rootScope = QualifierRegistry.rootScope;
        BeanDefinition apiDefinition = new BeanDefinition<>(rootScope, apiClass, null, apiProvider, singleton, apiSecondaryTypes);
        // Singleton-kind definitions are wrapped in SingleDefinitionBinding and Factory-kind ones
        // in FactoryDefinitionBinding, so a change to a definition's kind should change its
        // wrapper with it.
        module.addDefinition(new SingleDefinitionBinding<>(apiDefinition));
        GetAllUserTipsProvider getAllUserTipsProvider = new GetAllUserTipsProvider(0);
        // Shared by the five use-case definitions, including the rate use case registered last.
        DefinitionKind factory = DefinitionKind.Factory;
        List getAllUserTipsSecondaryTypes = CollectionsKt.emptyList();
        KClass getAllUserTipsClass = Reflection.getOrCreateKotlinClass(GetAllUserTipsUseCase.class);
        BeanDefinition getAllUserTipsDefinition = new BeanDefinition<>(rootScope, getAllUserTipsClass, null, getAllUserTipsProvider, factory, getAllUserTipsSecondaryTypes);
        module.addDefinition(new FactoryDefinitionBinding<>(getAllUserTipsDefinition));
        CreateAirportTipProvider createAirportTipProvider = new CreateAirportTipProvider(0);
        List createAirportTipSecondaryTypes = CollectionsKt.emptyList();
        KClass createAirportTipClass = Reflection.getOrCreateKotlinClass(CreateAirportTipUseCase.class);
        BeanDefinition createAirportTipDefinition = new BeanDefinition<>(rootScope, createAirportTipClass, null, createAirportTipProvider, factory, createAirportTipSecondaryTypes);
        module.addDefinition(new FactoryDefinitionBinding<>(createAirportTipDefinition));
        GetAirportTipsProvider getAirportTipsProvider = new GetAirportTipsProvider(0);
        List getAirportTipsSecondaryTypes = CollectionsKt.emptyList();
        KClass getAirportTipsClass = Reflection.getOrCreateKotlinClass(GetAirportTipsUseCase.class);
        BeanDefinition getAirportTipsDefinition = new BeanDefinition<>(rootScope, getAirportTipsClass, null, getAirportTipsProvider, factory, getAirportTipsSecondaryTypes);
        module.addDefinition(new FactoryDefinitionBinding<>(getAirportTipsDefinition));
        DeleteUserTipProvider deleteUserTipProvider = new DeleteUserTipProvider(0);
        List deleteUserTipSecondaryTypes = CollectionsKt.emptyList();
        KClass deleteUserTipClass = Reflection.getOrCreateKotlinClass(DeleteUserTipUseCase.class);
        BeanDefinition deleteUserTipDefinition = new BeanDefinition<>(rootScope, deleteUserTipClass, null, deleteUserTipProvider, factory, deleteUserTipSecondaryTypes);
        module.addDefinition(new FactoryDefinitionBinding<>(deleteUserTipDefinition));
        // The four storage and repository definitions from here on reuse the singleton kind taken
        // for the API.
        AirportTipsStorageProvider airportTipsStorageProvider = new AirportTipsStorageProvider(0);
        List airportTipsStorageSecondaryTypes = CollectionsKt.emptyList();
        KClass airportTipsStorageClass = Reflection.getOrCreateKotlinClass(AirportTipsStorage.class);
        BeanDefinition airportTipsStorageDefinition = new BeanDefinition<>(rootScope, airportTipsStorageClass, null, airportTipsStorageProvider, singleton, airportTipsStorageSecondaryTypes);
        module.addDefinition(new SingleDefinitionBinding<>(airportTipsStorageDefinition));
        AirportTipsRepositoryProvider airportTipsRepositoryProvider = new AirportTipsRepositoryProvider(0);
        List airportTipsRepositorySecondaryTypes = CollectionsKt.emptyList();
        KClass airportTipsRepositoryClass = Reflection.getOrCreateKotlinClass(AirportTipsRepository.class);
        BeanDefinition airportTipsRepositoryDefinition = new BeanDefinition<>(rootScope, airportTipsRepositoryClass, null, airportTipsRepositoryProvider, singleton, airportTipsRepositorySecondaryTypes);
        module.addDefinition(new SingleDefinitionBinding<>(airportTipsRepositoryDefinition));
        UserTipsStorageProvider userTipsStorageProvider = new UserTipsStorageProvider(0);
        List userTipsStorageSecondaryTypes = CollectionsKt.emptyList();
        KClass userTipsStorageClass = Reflection.getOrCreateKotlinClass(UserTipsStorage.class);
        BeanDefinition userTipsStorageDefinition = new BeanDefinition<>(rootScope, userTipsStorageClass, null, userTipsStorageProvider, singleton, userTipsStorageSecondaryTypes);
        module.addDefinition(new SingleDefinitionBinding<>(userTipsStorageDefinition));
        UserTipsRepositoryProvider userTipsRepositoryProvider = new UserTipsRepositoryProvider(0);
        List userTipsRepositorySecondaryTypes = CollectionsKt.emptyList();
        KClass userTipsRepositoryClass = Reflection.getOrCreateKotlinClass(UserTipsRepository.class);
        BeanDefinition userTipsRepositoryDefinition = new BeanDefinition<>(rootScope, userTipsRepositoryClass, null, userTipsRepositoryProvider, singleton, userTipsRepositorySecondaryTypes);
        module.addDefinition(new SingleDefinitionBinding<>(userTipsRepositoryDefinition));
        RateAirportTipProvider rateAirportTipProvider = new RateAirportTipProvider(0);
        List rateAirportTipSecondaryTypes = CollectionsKt.emptyList();
        KClass rateAirportTipClass = Reflection.getOrCreateKotlinClass(RateAirportTipUseCase.class);
        // Unlike the others, this definition is not wrapped by hand: the built definition and the
        // module are handed to ModuleRegistrar.registerFactory.
        ModuleRegistrar.registerFactory(new BeanDefinition<>(rootScope, rateAirportTipClass, null, rateAirportTipProvider, factory, rateAirportTipSecondaryTypes), module);
        // Function1 must return an Object, and Unit.INSTANCE is Kotlin's value for a call that
        // yields no result.
        return Unit.INSTANCE;
    }
}
