/*
 * Models a DELETE over one table with an optional WHERE condition, handing both to SQLStatement;
 * its execute has an empty body and removes no rows.
 */
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;

/**
 * An SQL 'DELETE' command.
 *
 * NOTE: this is a stub.  No functionality is currently implemented.
 *
 * When implemented, it should remove one or more rows from
 * a single table.
 *
 * @see	InsertStatement
 * @see SelectStatement
 */
public class DeleteStatement extends SQLStatement
{
     public DeleteStatement(Table table, ConditionalExpression where)
     {
	 // The table and WHERE condition go to SQLStatement's three-argument constructor, with null in
	 // its middle position.
	 super(table,null,where);
     }

     public void execute()
       throws DatabaseException, DeadlockException
     {
     }
}
