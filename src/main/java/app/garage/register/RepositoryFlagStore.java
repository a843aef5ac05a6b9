/*
 * Maps each FlagStore call one-to-one onto OnboardingPrefs: isStored reads isFirstAccess, clear
 * calls setFirstAccessDone, isValid reads isPelvizoFirstAccess and store calls
 * setPelvizoFirstAccessDone. It keeps no state of its own.
 */
package app.garage.register;

import app.lorlatia.data.OnboardingPrefs;

/**
 * {@link FlagStore} that delegates to the repository.
 */
public final class RepositoryFlagStore implements FlagStore {
    
    public final OnboardingPrefs repository;

    public RepositoryFlagStore(final OnboardingPrefs repositoryX){        

        repository = repositoryX;
    }

    @Override
    public boolean isStored(){
        return repository.isFirstAccess();
    }

    @Override
    public void clear(){
        repository.setFirstAccessDone();
    }

    @Override
    public boolean isValid(){        
        return repository.isPelvizoFirstAccess();
    }

    @Override
    public void store(){
        repository.setPelvizoFirstAccessDone();
    }
}
