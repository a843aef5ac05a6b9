package database.migration;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Classe abstrata que representa uma migração de banco de dados
 */
public abstract class DatabaseMigration {
    
    /**
     * Versão inicial (antes da migração)
     */
    public final int startVersion;
    
    /**
     * Versão final (após a migração)
     */
    public final int endVersion;
    
    /**
     * Construtor
     * @param startVersion versão inicial
     * @param endVersion versão final
     */
    public DatabaseMigration(int startVersion, int endVersion) {
        // Both versions are stored as given; nothing here checks how endVersion relates to
        // startVersion or what migrate must do.
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
    
    /**
     * Executa a migração do banco de dados
     * @param database banco de dados SQLite
     */
    public abstract void migrate(FrameworkSQLiteDatabase database);
}
