/*
 * Serves search-box suggestions and plain table access from one SQLite table, with the authority,
 * base path, table name and creation SQL supplied by a subclass. The constructor builds the base
 * content URI and a matcher for the suggestion path from those getters, and onCreate creates a
 * helper whose database file is named after the table. Suggestion queries match the typed text
 * inside either display column and return rows newest first, under the column names the search UI
 * reads. Other queries, inserts and deletes address the table by a first path segment equal to the
 * table name, optionally followed by a row id. Inserts and deletes notify observers, and updates
 * are rejected.
 */
package com.lansara.hod.search.providers;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public abstract class SearchSuggestionProvider extends ContentProvider {
    /**
     * Passed to SQLiteDatabase.insert as the null-column hack, so an empty ContentValues still
     * inserts a row, with NULL in display1.
     */
    private static final String NULL_COLUMN_HACK = SuggestionColumns.DISPLAY1;
    /**
     * Used only by the suggestion branch of query; rows with the largest date value come first.
     */
    private static final String DEFAULT_SORT_ORDER = SuggestionColumns.DATE + " DESC";

    private static final int SEARCH_SUGGEST_CODE = 1;

    /**
     * Handed to the helper; raising it makes onUpgrade drop the table and recreate it.
     */
    private static final int DATABASE_VERSION = 1;

    private final Uri baseUri;
    private final UriMatcher uriMatcher;
    private final String[] projection;
    /**
     * Holds two placeholders; query fills both with the same wildcard pattern.
     */
    private final String selectionClause;

    private SQLiteOpenHelper dbHelper;

    /**
     * getContext returns null until the system has attached the provider, so callers get an
     * exception instead of a null context.
     */
    private Context requireProviderContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Cannot find context from the provider.");
        }
        return context;
    }

    public SearchSuggestionProvider() {
        super();
        // The abstract getters run here, before any subclass field initializers have run, so they
        // must return values that do not depend on subclass instance state.
        this.baseUri = Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + getAuthority() + "/" + getBasePath());
        this.uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Only the bare suggestion path matches, with no extra segment, so the typed text has to
        // arrive in selectionArgs rather than in the URI path.
        uriMatcher.addURI(getAuthority(), SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST_CODE);

        selectionClause = SearchSuggestionProvider.SuggestionColumns.DISPLAY1 + " LIKE ?"
                + " OR " + SearchSuggestionProvider.SuggestionColumns.DISPLAY2 + " LIKE ?";
        // Aliases the display columns to SUGGEST_COLUMN_TEXT_1 and SUGGEST_COLUMN_TEXT_2 so the
        // search UI can read them, and keeps _id for the cursor's row identity.
        projection = new String[]{
                SearchSuggestionProvider.SuggestionColumns.DISPLAY1 + " AS " + SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchSuggestionProvider.SuggestionColumns.DISPLAY2 + " AS " + SearchManager.SUGGEST_COLUMN_TEXT_2,
                SearchSuggestionProvider.SuggestionColumns._ID
        };
    }

    protected abstract String getAuthority();

    protected abstract String getCreateTableSql();

    protected abstract String getBasePath();

    protected abstract String getTableName();

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        int nbRow;
        // Children uri
        if (uri.getPathSegments().size() == 1) {
            if (uri.getPathSegments().get(0).equals(getTableName())) {
                nbRow = db.delete(getTableName(), selection, selectionArgs);
                requireProviderContext().getContentResolver().notifyChange(uri, null);
            } else {
                throw new IllegalArgumentException("Unknown Uri " + uri);
            }

        }
        // Not found uri
        else {
            throw new IllegalArgumentException("Unknown Uri " + uri);
        }
        return nbRow;
    }

    /**
     * Returns the suggestion MIME type for the suggestion path. For the table path it returns a
     * directory type with one segment and an item type with two. Any other path throws
     * IllegalArgumentException.
     */
    public String getType(@NonNull Uri uri) {
        if (this.uriMatcher.match(uri) == SEARCH_SUGGEST_CODE) {
            return SearchManager.SUGGEST_MIME_TYPE;
        } else {

            String result;
            int segmentNb = uri.getPathSegments().size();
            if (segmentNb >= 1 && uri.getPathSegments().get(0).equals(getTableName())) {
                if (segmentNb == 1) {
                    result = "vnd.android.cursor.dir/suggestion";
                } else if (segmentNb == 2) {
                    result = "vnd.android.cursor.item/suggestion";
                } else {
                    throw new IllegalArgumentException("Unknown Uri");
                }
            } else {
                throw new IllegalArgumentException("Unknown Uri");
            }
            return result;
        }
    }

    /**
     * Inserts only into a one-segment table path. It returns baseUri with the new row id appended,
     * for example <base>/42, and notifies observers of that URI.
     */
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        int segmentNb = uri.getPathSegments().size();
        if (segmentNb < 1) {
            throw new IllegalArgumentException("Unknown Uri " + uri);
        }

        // Stays -1 for every path that is not accepted, so the check below rejects those paths as
        // well.
        long rv1 = -1L;
        Uri resultUri = null;
        if (uri.getPathSegments().get(0).equals(getTableName())) {
            // Root element
            if (segmentNb == 1) {
                rv1 = db.insert(getTableName(), NULL_COLUMN_HACK, values);
                if (rv1 > 0L) {
                    resultUri = Uri.withAppendedPath(this.baseUri, String.valueOf(rv1));
                }
            }
        }

        // Reached both for a path that was not accepted and for a failed insert, where
        // SQLiteDatabase.insert returns -1; both cases throw the same exception.
        if (rv1 < 0L) {
            throw new IllegalArgumentException("Unknown Uri " + uri);
        }
        if (resultUri != null) {
            requireProviderContext().getContentResolver().notifyChange(resultUri, null);
        }

        return resultUri;
    }

    /**
     * Only builds the helper here. The database file is created or opened on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public boolean onCreate() {
        this.dbHelper = new SuggestionDbHelper(
                requireProviderContext(),
                getTableName(),
                getCreateTableSql());

        return true;
    }

    /**
     * Has two branches. The suggestion path ignores the caller's projection, selection and sort
     * order. A table path with one or two segments honours them, narrowing to a single row when an
     * id segment is present.
     */
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        int matchCode = this.uriMatcher.match(uri);

        if (matchCode == SEARCH_SUGGEST_CODE) {
            // The suggestion branch requires selectionArgs to be non-null and hold at least one
            // element. A null or empty first argument returns every row.
            final String queryParam = selectionArgs[0];

            String[] whereArgs;
            String where;
            if (TextUtils.isEmpty(queryParam)) {
                where = null;
                whereArgs = null;
            } else {
                where = this.selectionClause;
                // For typed text "par" the pattern is "%par%", which matches "Paris" in either
                // display column.
                String queryParamWildCard = "%" + queryParam + "%";
                whereArgs = new String[2];
                whereArgs[0] = queryParamWildCard;
                whereArgs[1] = queryParamWildCard;
            }

            Cursor result = db.query(
                    getTableName(),
                    this.projection,
                    where,
                    whereArgs,
                    null,
                    null,
                    DEFAULT_SORT_ORDER,
                    null);

            // Lets this cursor be notified of changes reported for the request URI.
            result.setNotificationUri(requireProviderContext().getContentResolver(), uri);
            return result;
        }

        // Table paths must have exactly one or two segments; any other count throws.
        int segmentNb = uri.getPathSegments().size();
        if (segmentNb != 1) {
            if (segmentNb != 2) {
                throw new IllegalArgumentException("Unknown Uri " + uri);
            }
        }

        String tableName = uri.getPathSegments().get(0);
        if (tableName.equals(getTableName())) {
            int i;
            String[] query_projection;
            // Appends "_id AS _id" to a non-empty caller projection, so {"display1"} becomes
            // {"display1", "_id AS _id"}. A null or empty projection stays null, which selects all
            // columns.
            if (projection != null && projection.length > 0) {
                int listSize = projection.length + 1;
                query_projection = new String[listSize];

                System.arraycopy(projection, 0, query_projection, 0, projection.length);

                i = projection.length;

                StringBuilder append = new StringBuilder()
                        .append(SearchSuggestionProvider.SuggestionColumns._ID);
                String str_AS = " AS ";
                final String queryStatement = append
                        .append(str_AS)
                        .append(SearchSuggestionProvider.SuggestionColumns._ID)
                        .toString();
                query_projection[i] = queryStatement;
            } else {
                query_projection = null;
            }

            StringBuilder queryBuilder = new StringBuilder(256);
            String[] queryArgs = selectionArgs;
            // For a path such as <table>/7 with selection "date > ?" and args {"100"}, the where
            // clause becomes "(_id = ?) AND (date > ?)" and the args become {"7", "100"}, so the
            // id always takes the first placeholder.
            if (segmentNb == 2) {
                queryBuilder.append("(").append(SearchSuggestionProvider.SuggestionColumns._ID).append(" = ?");
                queryBuilder.append(")");
                String idArg = uri.getPathSegments().get(1);
                if (selectionArgs != null && selectionArgs.length > 0) {
                    queryArgs = new String[selectionArgs.length + 1];
                    queryArgs[0] = idArg;
                    System.arraycopy(selectionArgs, 0, queryArgs, 1, selectionArgs.length);
                } else {
                    queryArgs = new String[]{idArg};
                }
            }

            // The caller's selection is wrapped in parentheses so that an OR inside it cannot
            // escape the AND with the id test.
            if (selection != null && selection.length() > 0) {
                if (queryBuilder.length() > 0) {
                    queryBuilder.append(" AND ");
                }

                queryBuilder.append('(');
                queryBuilder.append(selection);
                queryBuilder.append(')');
            }

            // With one segment and no selection the builder is empty, and SQLite then runs the
            // query with no WHERE clause.
            Cursor queryResult = db.query(
                    tableName,
                    query_projection,
                    queryBuilder.toString(),
                    queryArgs,
                    null,
                    null,
                    sortOrder,
                    null);

            queryResult.setNotificationUri(requireProviderContext().getContentResolver(),
                    uri);

            return queryResult;
        }

        throw new IllegalArgumentException("Unknown Uri " + uri);
    }

    /**
     * Every update throws UnsupportedOperationException.
     */
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not implemented");
    }

    /**
     * Column names shared by the queries above; _ID comes from BaseColumns. The subclass's
     * creation SQL must define at least _id, display1, display2 and date, because the queries
     * reference them.
     */
    public static class SuggestionColumns implements BaseColumns {
        public static final String DISPLAY1 = "display1";
        public static final String DISPLAY2 = "display2";
        public static final String DATE = "date";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
    }

    /**
     * Opens one database file per provider, named "<table>.db", and runs the subclass's creation
     * SQL in it.
     */
    private static class SuggestionDbHelper extends SQLiteOpenHelper {

        private final String tableName;
        private final String createSql;

        public SuggestionDbHelper(Context context, String tableName, String createSql) {
            super(context, tableName + ".db", null, SearchSuggestionProvider.DATABASE_VERSION);
            this.tableName = tableName;
            this.createSql = createSql;
        }

        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file is first created.
            db.execSQL(createSql);
        }

        public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
            // Any version change discards the stored suggestions, because the table is dropped and
            // then recreated empty.
            db.execSQL("DROP TABLE IF EXISTS " + tableName);
            onCreate(db);
        }
    }
}
