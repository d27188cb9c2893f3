/*
 * Copies an IxsafenCheck's id, status, result and creation date into the record kept on file.
 */
package checks

import ixsafen.IxsafenCheck

object OnfidoCheckRecordMapper {
    @JvmStatic
    fun toRecord(check: IxsafenCheck): OnfidoCheckRecord =
        OnfidoCheckRecord(check.checkId, check.status, check.result, check.creationDate)
}
